// Stand-in for alirezat775 carouselview's CarouselListener (the library is not served here).
package alirezat775.lib.carouselview

interface CarouselListener {
    /** The page that settled in the middle of the carousel. */
    fun onPositionChange(position: Int)

    fun onScroll(dx: Int, dy: Int)
}
