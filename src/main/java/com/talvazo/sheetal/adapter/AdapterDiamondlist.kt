/*
 * Shows a searchable list of diamonds, each row with a compare checkbox and a view action. The
 * constructor keeps the caller's mutable list as the displayed list and copies it once into
 * originalList. filter clears the displayed list and refills it from that copy, so the rows shown
 * are always drawn from the items present at construction. Compare selections are stored on each
 * item rather than on the views. A tap on a row's view text reports that row's position to the
 * callback with type 1.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.DiamondListModel

import java.util.Locale

class AdapterDiamondlist(
    private var context: Context,
    private var listOfDiamondListData: MutableList<DiamondListModel.DtDiamond>,
    private var itemTypeCallBack: AdapterItemTypeCallBack
) : RecyclerView.Adapter<AdapterDiamondlist.DiamondViewHolder>() {
    /**
     * Shallow snapshot taken once; items the caller adds to its list later disappear on the next
     * filter call, since filter rebuilds only from this copy, while isItemSelected survives
     * filtering because both lists hold the same item objects.
     */
    private var originalList: ArrayList<DiamondListModel.DtDiamond> = ArrayList(listOfDiamondListData)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiamondViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.cell_of_diamondlist, parent, false)
        return DiamondViewHolder(view)
    }

    override fun onBindViewHolder(holder: DiamondViewHolder, position: Int) {
        val diamond = listOfDiamondListData[position]
        holder.txtShape.setText(diamond.shape ?: "-")
        // Zero counts as not set for the numeric fields, e.g. size 0.0 shows "-" while 0.5 shows
        // "0.5".
        holder.txtCarat.setText(if (diamond.size == 0.0) "-" else diamond.size.toString())
        holder.txtColor.setText(diamond.color ?: "-")
        holder.txtClarity.setText(diamond.clarity ?: "-")
        holder.txtCut.setText(diamond.cut ?: "-")
        holder.txtPolish.setText(diamond.polish ?: "-")
        holder.txtSymmetry.setText(diamond.symmetry ?: "-")
        holder.txtCert.setText(diamond.lab ?: "-")
        holder.txtCertNo.setText(diamond.certNum ?: "-")

        holder.txtFlour.setText(diamond.fluorIntensity ?: "-")
        holder.txtTable.setText(if (diamond.tablePercent == 0.0) "-" else diamond.tablePercent.toString())
        holder.txtDepth.setText(if (diamond.depthPercent == 0.0) "-" else diamond.depthPercent.toString())
        // "-" is shown only when all three measurements are zero; if any one is nonzero all three
        // print, e.g. "6.5 x 6.4 x 0.0".
        holder.txtMessurments.setText(
            if (diamond.measLength == 0.0 && diamond.measWidth == 0.0 && diamond.measDepth == 0.0) "-" else {
                diamond.measLength.toString() + " x " + diamond.measWidth + " x " + diamond.measDepth
            }
        )

        if (diamond.totalSalesPrice == 0.0) {
            holder.txtPrice.setText("-")
        } else {
            // The price is prefixed with the currency code and a space, e.g. "USD 1250.0".
            holder.txtPrice.setText(diamond.currencyCode.toString() + " " + diamond.totalSalesPrice)
        }
        // Writes the check state back to the bound item, so the selection is kept on the data
        // rather than the recycled view, and shows the item's own state on the view.
        holder.chkCompare.setOnCheckedChangeListener { buttonView, isChecked -> diamond.isItemSelected = isChecked }
        // This runs after the new listener is attached, so the change event it fires writes back
        // to this same item and not to the item the recycled holder showed before.
        holder.chkCompare.isChecked = diamond.isItemSelected
    }

    override fun getItemCount(): Int {
        return listOfDiamondListData.size
    }

    inner class DiamondViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val chkCompare: CheckBox
        val txtShape: TextView
        val txtCarat: TextView
        val txtColor: TextView
        val txtClarity: TextView
        val txtCut: TextView
        val txtPolish: TextView
        val txtSymmetry: TextView
        val txtCert: TextView
        val txtCertNo: TextView
        val txtFlour: TextView
        val txtTable: TextView
        val txtDepth: TextView
        val txtMessurments: TextView
        val txtPrice: TextView
        val txtView: TextView

        init {
            chkCompare = view.findViewById(R.id.chkCompare)
            txtShape = view.findViewById(R.id.txtShape)
            txtCarat = view.findViewById(R.id.txtCarat)
            txtColor = view.findViewById(R.id.txtColor)
            txtClarity = view.findViewById(R.id.txtClarity)
            txtCut = view.findViewById(R.id.txtCut)
            txtPolish = view.findViewById(R.id.txtPolish)
            txtSymmetry = view.findViewById(R.id.txtSymmetry)
            txtCert = view.findViewById(R.id.txtCert)
            txtCertNo = view.findViewById(R.id.txtCertNo)
            txtFlour = view.findViewById(R.id.txtFlour)
            txtTable = view.findViewById(R.id.txtTable)
            txtDepth = view.findViewById(R.id.txtDepth)
            txtMessurments = view.findViewById(R.id.txtMessurments)
            txtPrice = view.findViewById(R.id.txtPrice)
            txtView = view.findViewById(R.id.txtView)
            txtView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            if (view == txtView) {
                // Sends the holder's current adapterPosition unchanged; RecyclerView gives
                // NO_POSITION (-1) when the holder has no current position.
                itemTypeCallBack.onMethodItemTypeCallback(adapterPosition, 1)
            }
        }
    }

    /**
     * Case-insensitive substring match on cert number, shape, cut and polish, where a null field
     * never matches; e.g. "RO" becomes "ro" and matches shape "Round", and matches keep their
     * order from originalList.
     */
    fun filter(query: String) {
        val lowerCaseQuery: String = query.lowercase(Locale.getDefault())
        // This is the same list object the caller passed in, so clearing and refilling it changes
        // the caller's list too.
        listOfDiamondListData.clear()
        // An empty query restores every item from the snapshot.
        if (lowerCaseQuery.isEmpty()) {
            listOfDiamondListData.addAll(originalList)
        } else {
            for (diamond in originalList) {
                if (diamond.certNum?.lowercase(Locale.getDefault())?.contains(lowerCaseQuery) == true ||
                    diamond.shape?.lowercase(Locale.getDefault())?.contains(lowerCaseQuery) == true ||
                    diamond.cut?.lowercase(Locale.getDefault())?.contains(lowerCaseQuery) == true ||
                    diamond.polish?.lowercase(Locale.getDefault())?.contains(lowerCaseQuery) == true
                ) {
                    listOfDiamondListData.add(diamond)
                }
            }
        }
        // The whole list is refreshed because filtering can change the contents at any position.
        notifyDataSetChanged()
    }

}
