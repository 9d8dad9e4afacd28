/*
 * Inflates the ActivityCustomizeJewelleryBinding layout through view binding and sets its root as
 * this activity's content.
 */
package com.talvazo.sheetal.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talvazo.sheetal.R
import com.talvazo.sheetal.databinding.ActivityCustomizeJewelleryBinding

class CustomizeJewelleryInqActivity : AppCompatActivity() {
    lateinit var binding: ActivityCustomizeJewelleryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created only here, so reading the lateinit field before onCreate throws
        // an exception.
        binding = ActivityCustomizeJewelleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
