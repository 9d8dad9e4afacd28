/*
 * Inflates the ActivityDiamDetailsBinding layout through view binding and shows its root as this
 * activity's content.
 */
package com.talvazo.sheetal.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talvazo.sheetal.databinding.ActivityDiamDetailsBinding

class DiamDetailsActivity : AppCompatActivity() {
    lateinit var binding: ActivityDiamDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field is assigned only here, so any access before onCreate throws.
        binding = ActivityDiamDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
