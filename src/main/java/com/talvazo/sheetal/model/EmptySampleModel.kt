package com.talvazo.sheetal.model

import alirezat775.lib.carouselview.CarouselModel

/**
 * A carousel item with nothing to show; the adapter gives it the empty layout.
 */
class EmptySampleModel : CarouselModel()
