/*
 * Stands in for the BuildConfig class that the Android Gradle plugin generates (this build is Maven).
 */
package com.talvazo.sheetal;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
