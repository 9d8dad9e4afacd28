/*
 * Maps a FancyColor to its name, suitable as a joinToString-style transform lambda.
 */
package com.talvazo.sheetal.activity

import com.talvazo.sheetal.model.diamondsdata.FancyColor

object FancyColorNameTransform10 : Function1<FancyColor, CharSequence> {
    override fun invoke(it: FancyColor): CharSequence {
        return it.name
    }
}
