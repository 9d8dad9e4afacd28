/*
 * Shows a centered, searchable country picker as soon as it is constructed, and passes the chosen
 * country's name to the callback when Continue is pressed. Adapter rows report picks through
 * onMethodCallback, which updates mCountryId. Every edit in the search box rebuilds the adapter
 * from the original list, and Continue looks mCountryId up in the full list. Setup errors inside
 * init are printed rather than thrown.
 */
package com.talvazo.sheetal.customeview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterCountryList
import com.talvazo.sheetal.interfaces.AdapterItemCallback
import com.talvazo.sheetal.model.countrylistdata.CountryListData
import java.util.Locale

class CountryDialog(
    context: Context,
    width: Int,
    countryId: Int,
    arrayCountryList: List<CountryListData>,
    callback: (name: String?) -> Unit
) : AdapterItemCallback {
    var mContext: Context = context

    var mArrayCountryList: List<CountryListData> = arrayCountryList
    /**
     * Country id of the current choice. It starts as the constructor value and is replaced by each
     * adapter callback.
     */
    var mCountryId = countryId
    /**
     * Index of the current choice within whichever list the adapter is showing, so after filtering
     * it points into the filtered list.
     */
    var selPos = 0
    lateinit var dialog: Dialog

    init {
        try {
            dialog = Dialog(mContext)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_country_select)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            val lp: WindowManager.LayoutParams = dialog.window!!.attributes
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            lp.gravity = Gravity.CENTER
            // Integer division rounds the margin down. For width 1080, 1080 / 100 = 10, times 5 is
            // 50, giving 1030 rather than 1026.
            lp.width = width - width / 100 * 5 //95% of screen
            dialog.window!!.attributes = lp
            val rvCountry: RecyclerView = dialog.findViewById(R.id.rvCountry)
            val etCountry: EditText = dialog.findViewById(R.id.etCountry)
            val btnContinue: Button = dialog.findViewById(R.id.btnContinue)
            rvCountry.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            rvCountry.isNestedScrollingEnabled = true
            var adapterCountryList: AdapterCountryList? = null
            // With an empty list no adapter is attached here, so the list stays blank until the
            // user types.
            if (mArrayCountryList.isNotEmpty()) {
                // indexOfFirst yields -1 when no entry has mCountryId, and that -1 is passed to
                // the adapter as the selected position.
                var posId = mArrayCountryList.indexOfFirst { it.countryId == mCountryId }
                selPos = if (posId != -1) posId else mArrayCountryList.indexOfFirst { it.countryId == mCountryId }
                adapterCountryList = AdapterCountryList(mContext, selPos, mArrayCountryList, this)
                rvCountry.adapter = adapterCountryList
                rvCountry.scrollToPosition(selPos)
            }
            etCountry.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int, ) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    val filteredList: MutableList<CountryListData> = ArrayList()
                    // Names are matched case-insensitively and ids as plain digit substrings. An
                    // empty query matches every entry and restores the full list, and a query of
                    // "12" keeps any country whose id contains 12.
                    var text = s.toString().lowercase(Locale.getDefault())
                    arrayCountryList.forEach {
                        if (it.countryName?.lowercase(Locale.getDefault())?.contains(text) == true || it.countryId.toString().contains(text)) {
                            filteredList.add(it)
                        }
                    }
                    // When nothing matches, the adapter is replaced with an empty list.
                    if (filteredList.isNotEmpty()) {
                        // The selection is found again by id inside the filtered list, so the
                        // highlighted row follows the chosen country. It is -1 when that country
                        // was filtered out.
                        val posId = filteredList.indexOfFirst { it.countryId == mCountryId }
                        selPos = if (posId != -1) posId else filteredList.indexOfFirst { it.countryId == mCountryId }
                        adapterCountryList = AdapterCountryList(mContext, selPos, filteredList, this@CountryDialog)
                        rvCountry.adapter = adapterCountryList
                    } else {
                        adapterCountryList = AdapterCountryList(mContext, -1, filteredList, this@CountryDialog)
                        rvCountry.adapter = adapterCountryList
                    }
                }
            })
            btnContinue.setOnClickListener { view: View ->
                val imm: InputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                // Looked up in the full list, not the filtered one, so a choice made while
                // filtering still resolves. If the id is not found, the callback is skipped but
                // the dialog still closes.
                val posId: Int = mArrayCountryList.indexOfFirst { it.countryId == mCountryId }
                if (posId != -1)
                    callback(arrayCountryList[posId].countryName!!)
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The value the adapter reports is stored as a country id, and Continue matches it against
     * countryId.
     */
    override fun onMethodCallback(mPos: Int) {
        mCountryId = mPos
    }
}
