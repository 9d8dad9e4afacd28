// Stand-in for alirezat775 carouselview's CarouselModel (the library is not served here): the base
// type of the items a CarouselAdapter holds.
package alirezat775.lib.carouselview

open class CarouselModel
