/*
 * Shows the activity_new_shipping_details layout and nothing more; no views are bound and no
 * listeners are set.
 */
package com.talvazo.sheetal.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.talvazo.sheetal.R

class NewShippingDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_shipping_details)
    }
}
