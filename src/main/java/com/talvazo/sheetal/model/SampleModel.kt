package com.talvazo.sheetal.model

import alirezat775.lib.carouselview.CarouselModel
import com.talvazo.sheetal.model.productdetails.ProductDetailsResponce

/**
 * A carousel item holding a product's zoom images.
 */
class SampleModel(var productList: List<ProductDetailsResponce.ZoomImages>) : CarouselModel()
