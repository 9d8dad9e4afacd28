/*
 * Shows the custom jewellery data screen, finds its category PowerSpinnerView and attaches a
 * String item-selection listener to it.
 */
package com.talvazo.sheetal.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talvazo.sheetal.R
import com.skydoves.powerspinner.PowerSpinnerView

class CustomeJewellDataActivity : AppCompatActivity() {
   lateinit var spinreCategory:PowerSpinnerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custome_jewell_data)

        // This lookup must come after setContentView, because until then it finds no view and the
        // null result fails on this non-null field.
        spinreCategory=findViewById(R.id.spinnerCategory)
        // Selection is currently ignored
        spinreCategory.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, newIndex, newItem ->
        }
    }
}
