// Stand-in for alirezat775 carouselview's CarouselLazyLoadListener (the library is not served here).
package alirezat775.lib.carouselview

interface CarouselLazyLoadListener {
    /** Called when the last item comes into view; page counts the calls from 1. */
    fun onLoadMore(page: Int, totalItemsCount: Int, view: CarouselView)
}
