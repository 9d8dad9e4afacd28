/*
 * Shows diamonds side by side as comparison cards, filling fifteen labelled text fields on each
 * card from one DiamondListModel.DtDiamond entry. RecyclerView drives the adapter:
 * onCreateViewHolder inflates a card, onBindViewHolder fills it for a position, and getItemCount
 * reports how many cards exist. A text field shows "-" whenever its value counts as missing.
 * Strings count as missing when they are null or empty. Numbers count as missing when they are
 * exactly zero.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.DiamondListModel

class AdapterCompareList(
    private var context: Context,
    private var listOfDiamondListData: List<DiamondListModel.DtDiamond>,
    private var itemTypeCallBack: AdapterItemTypeCallBack
) : RecyclerView.Adapter<AdapterCompareList.DiamondViewHolder>() {

    /**
     * Each TextView is looked up once, when the holder is created, so rebinding a recycled card
     * only sets text and does not search the view tree again.
     */
    inner class DiamondViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val txtItemIdValue: TextView = view.findViewById(R.id.txtItemIdValue)
        val txtShapeValue: TextView = view.findViewById(R.id.txtShapeValue)
        val txtPriceValue: TextView = view.findViewById(R.id.txtPriceValue)
        val txtCaratValue: TextView = view.findViewById(R.id.txtCaratValue)
        val txtCutValue: TextView = view.findViewById(R.id.txtCutValue)
        val txtClarityValue: TextView = view.findViewById(R.id.txtClarityValue)
        val txtSymmetryValue: TextView = view.findViewById(R.id.txtSymmetryValue)
        val txtColorValue: TextView = view.findViewById(R.id.txtColorValue)
        val txtPolishValue: TextView = view.findViewById(R.id.txtPolishValue)
        val txtDepthValue: TextView = view.findViewById(R.id.txtDepthValue)
        val txtTableValue: TextView = view.findViewById(R.id.txtTableValue)
        val txtMeasurementsValue: TextView = view.findViewById(R.id.txtMeasurementsValue)
        val txtFluorescenceValue: TextView = view.findViewById(R.id.txtFluorescenceValue)
        val txtLabValue: TextView = view.findViewById(R.id.txtLabValue)
        val txtCertificateNoValue: TextView = view.findViewById(R.id.txtCertificateNoValue)

        override fun onClick(view: View?) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiamondViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_compare_itme, parent, false)
        return DiamondViewHolder(itemView)
    }

    /**
     * Every field is set on each bind, in both the value branch and the "-" branch, so a recycled
     * card never keeps text from the diamond it showed before.
     */
    override fun onBindViewHolder(holder: DiamondViewHolder, position: Int) {
        val data = listOfDiamondListData[position]

        // An id of 0 counts as having no id. For example, 1042 shows as "1042" and 0 shows as "-".
        if (data.diamondId != 0) {
            holder.txtItemIdValue.text = "${data.diamondId}"
        } else {
            holder.txtItemIdValue.text = "-"
        }
        // isNullOrEmpty alone already covers both null and "", so the extra null test does not
        // change the result. A string of only spaces is not empty, so it is shown as it is.
        if (data.shape == null || data.shape.isNullOrEmpty()) {
            holder.txtShapeValue.text = "-"
        } else {
            holder.txtShapeValue.text = "${data.shape}"
        }
        // The size is compared exactly with 0.0, so a value such as 0.01 is still shown. A carat
        // of 1.0 prints as "1.0" because Double formatting keeps the decimal.
        if (data.size == 0.0) {
            holder.txtCaratValue.text = "-"
        } else {
            holder.txtCaratValue.text = "${data.size}"
        }
        if (data.color == null || data.color.isNullOrEmpty()) {
            holder.txtColorValue.text = "-"
        } else {
            holder.txtColorValue.text = "${data.color}"
        }
        if (data.clarity == null || data.clarity.isNullOrEmpty()) {
            holder.txtClarityValue.text = "-"
        } else {
            holder.txtClarityValue.text = "${data.clarity}"
        }
        if (data.cut == null || data.cut.isNullOrEmpty()) {
            holder.txtCutValue.text = "-"
        } else {
            holder.txtCutValue.text = "${data.cut}"
        }
        if (data.polish == null || data.polish.isNullOrEmpty()) {
            holder.txtPolishValue.text = "-"
        } else {
            holder.txtPolishValue.text = "${data.polish}"
        }
        if (data.symmetry == null || data.symmetry.isNullOrEmpty()) {
            holder.txtSymmetryValue.text = "-"
        } else {
            holder.txtSymmetryValue.text = "${data.symmetry}"
        }
        if (data.lab == null || data.lab.isNullOrEmpty()) {
            holder.txtLabValue.text = "-"
        } else {
            holder.txtLabValue.text = "${data.lab}"
        }
        if (data.certNum == null || data.certNum.isNullOrEmpty()) {
            holder.txtCertificateNoValue.text = "-"
        } else {
            holder.txtCertificateNoValue.text = "${data.certNum}"
        }

        // The fluorescence row shows fluorIntensity.
        if (data.fluorIntensity == null || data.fluorIntensity.isNullOrEmpty()) {
            holder.txtFluorescenceValue.text = "-"
        } else {
            holder.txtFluorescenceValue.text = "${data.fluorIntensity}"
        }

        // Like carat, the table and depth percentages are treated as missing only when exactly
        // 0.0. Their values print unrounded.
        if (data.tablePercent == 0.0) {
            holder.txtTableValue.text = "-"
        } else {
            holder.txtTableValue.text = "${data.tablePercent}"
        }

        if (data.depthPercent == 0.0) {
            holder.txtDepthValue.text = "-"
        } else {
            holder.txtDepthValue.text = "${data.depthPercent}"
        }

        // The "-" appears only when all three dimensions are zero. If any one is set, all three
        // print, so 6.4, 6.41 and 0.0 shows "6.4 x 6.41 x 0.0".
        if (data.measLength == 0.0 && data.measWidth == 0.0 && data.measDepth == 0.0) {
            holder.txtMeasurementsValue.text = "-"
        } else {
            holder.txtMeasurementsValue.text = "${data.measLength} x ${data.measWidth} x ${data.measDepth}"
        }

        // The price prints as the raw number, with no currency sign or rounding. For example,
        // 1250.5 shows as "1250.5".
        if (data.totalSalesPrice == 0.0) {
            holder.txtPriceValue.text = "-"
        } else {
            holder.txtPriceValue.text = "${data.totalSalesPrice}"
        }
    }

    override fun getItemCount(): Int {
        return listOfDiamondListData.size
    }
}
