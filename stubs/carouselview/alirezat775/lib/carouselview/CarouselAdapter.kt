// Stand-in for alirezat775 carouselview's CarouselAdapter (the library is not served here): a
// RecyclerView adapter over a list of CarouselModel items.
package alirezat775.lib.carouselview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CarouselAdapter : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

    val items: MutableList<CarouselModel> = ArrayList()

    override fun getItemCount(): Int = items.size

    fun add(model: CarouselModel) {
        items.add(model)
        notifyItemInserted(items.size - 1)
    }

    open class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
