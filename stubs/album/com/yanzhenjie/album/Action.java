// Stand-in for com.yanzhenjie:album's Action (the library's support-library dependencies can't
// link beside AndroidX): the callback of a finished or cancelled pick.
package com.yanzhenjie.album;

public interface Action<T> {
    void onAction(T result);
}
