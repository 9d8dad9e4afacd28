/*
 * Shows a ring size guide where a seek bar, a list of sizes and a ring preview stay in step, with
 * a toolbar that shows cart and wish list counts. Sizes are loaded once into the sizes list, and
 * the seek bar range, the list adapter and the preview all index it by the same position. Moving
 * the seek bar checks and scrolls to the matching list row and resizes the preview. Tapping a row
 * sets the seek bar progress, which runs the same path. Count text is filled in when the cart
 * count callback arrives, and toolbar taps open the cart or wish list unless the shared count is
 * "0".
 */
package com.talvazo.sheetal.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.databinding.ActivityRingsizeGuidBinding
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.ringsizer.RingSizeModel
import com.talvazo.sheetal.ringsizer.RingSizer

class RingsizeGuidActivity : AppCompatActivity() , CartWishListCountCallback,View.OnClickListener{
    lateinit var binding : ActivityRingsizeGuidBinding
    /**
     * Shared by the seek bar, the adapter and the preview, so index i means the same size in each.
     */
    var sizes :ArrayList< RingSizeModel> = ArrayList<RingSizeModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityRingsizeGuidBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ringSizer.diameter = 13.1f
        sizes = RingSizer.getRingSizes(this) as ArrayList<RingSizeModel>
        // Max is the last index, so every progress value from 0 to max indexes sizes; for example,
        // 10 sizes give a max of 9.
        binding.seekbar.max = sizes.size - 1
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Checking the row makes checkedItemPosition equal progress, and getView reads
                // that position to highlight the row.
                binding.listView.setItemChecked(progress, true)
                binding.listView.setSelection(progress)
                binding.ringSizer.setSize(sizes[progress].diameter, sizes[progress].japan)

                if (!CustomArrayAdapterForRingSize().isEmpty()) {
                    CustomArrayAdapterForRingSize().notifyDataSetChanged()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        binding.listView.adapter = CustomArrayAdapterForRingSize()
        // Shows the first size before the seek bar moves, which assumes getRingSizes returned at
        // least one entry.
        binding.ringSizer.setSize(sizes[0].diameter, sizes[0].japan)
        // The third lambda argument is the clicked position, and setting progress fires
        // onProgressChanged, which checks the row and updates the preview.
        binding.listView.setOnItemClickListener { position, view, id, i ->
            binding.seekbar.progress = id.toInt()
        }

        binding.toolbarRingSize.btnBack.setOnClickListener(this)
        binding.toolbarRingSize.imgCart.setOnClickListener(this)
        binding.toolbarRingSize.imgWishList.setOnClickListener(this)


        // Passes this activity as the callback, so onMethodCartWishCountCallback fills in the
        // toolbar counts when they arrive.
        CommonMethodConstant.callingCartCount(this@RingsizeGuidActivity, CommonMethodConstant.userId,this)

    }
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.toolbarRingSize.txtCartCount.setText(jsonObject.cartCount)
        binding.toolbarRingSize.txtWishListCount.setText(jsonObject.wishlistCount)
    }

    override fun onClick(view: View) {
        if (view === binding.toolbarRingSize.imgCart) {
            // Reads the shared count kept in CommonMethodConstant, not the text shown in the
            // toolbar.
            if (CommonMethodConstant.cartCount.equals("0")) {
                CommonMethodConstant.customToast(this@RingsizeGuidActivity, "Cart Is Empty....!!!")
            } else {
                var intent = Intent(this@RingsizeGuidActivity, CartListActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        } else if (view === binding.toolbarRingSize.imgWishList) {
            if (CommonMethodConstant.wishListCount.equals("0")) {
                CommonMethodConstant.customToast(this@RingsizeGuidActivity, "WishList Is Empty....!!!")
            } else {
                var intent = Intent(this@RingsizeGuidActivity, GetWishListDataActivity::class.java)
                // Tells the wish list screen which screen opened it, and this activity then
                // finishes.
                intent.putExtra("From", "RingSize")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        } else if (view === binding.toolbarRingSize.btnBack) {
            onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Holds a row's views so that a recycled row does not call findViewById again.
     */
    class ViewHolder {
        lateinit var size: TextView
        lateinit var circumference: TextView
        lateinit var diameter: TextView
        lateinit var bgLayout: LinearLayout
    }

    inner class CustomArrayAdapterForRingSize() :
        ArrayAdapter<RingSizeModel?>(
            this@RingsizeGuidActivity, R.layout.adapter_sizer_item, sizes
        ) {
        private val inflator: LayoutInflater
        private val selectedPos = -1
        override fun getCount(): Int {
            return sizes.size
        }

        /**
         * Reuses viewIn when given and takes its holder from the tag set when it was first
         * inflated, then fills the row from sizes[pos]. The row is highlighted only when pos is
         * the list's checked position, and any other row is reset to transparent because a
         * recycled view may still carry the highlight.
         */
        override fun getView(pos: Int, viewIn: View?, parent: ViewGroup): View {
            var view = viewIn
            val holder: ViewHolder
            val model = sizes[pos]
            if (view == null) {
                holder = ViewHolder()
                view = inflator.inflate(R.layout.adapter_sizer_item, parent, false)
                holder.bgLayout = view.findViewById(R.id.bgLayout)
                holder.size = view.findViewById(R.id.size)
                holder.circumference = view.findViewById(R.id.circumference)
                holder.diameter = view.findViewById(R.id.diameter)
                view.setTag(holder)
            } else {
                holder = view.tag as ViewHolder
            }
            holder.size.setText(model.japan)
            holder.circumference.setText(model.circumference)
            // Concatenating with an empty string turns the numeric diameter into text for setText.
            holder.diameter.setText("" + model.diameter)
            if (pos == binding.listView.checkedItemPosition) {
                holder.bgLayout.setBackgroundColor(Color.parseColor("#ffe6e6e6"))
            } else {
                holder.bgLayout.setBackgroundColor(Color.TRANSPARENT)
            }
            return view
        }

        /**
         * Each row id equals its position, so an id maps straight to an index in sizes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        init {
            inflator = layoutInflater
        }
    }
}
