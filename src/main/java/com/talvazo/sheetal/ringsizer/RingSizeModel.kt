package com.talvazo.sheetal.ringsizer

/**
 * One row of the ring-size table: inner diameter in mm, Japanese size, and inner circumference in
 * mm as text.
 */
data class RingSizeModel(
    val diameter: Float,
    val japan: String,
    val circumference: String
)
