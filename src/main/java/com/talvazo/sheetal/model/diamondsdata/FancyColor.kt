/*
 * Pairs a fancy colour name with a mutable selection flag that is false by default.
 */
package com.talvazo.sheetal.model.diamondsdata

data class FancyColor (val name: String, var isSelected: Boolean = false)
