/*
 * Two navigation styles, each carrying a fixed integer code.
 */
package com.talvazo.sheetal.curvedBottomNaviagtion.enum_

enum class NavigationType(val value: Int = 0) {
    LABELED(0),
    ICONED(1)
}
