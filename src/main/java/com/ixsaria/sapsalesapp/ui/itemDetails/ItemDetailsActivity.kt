/*
 * Shows one item from the item list with its attachment images in a swipeable pager, and lets the
 * user add it to the shared cart with a typed quantity. onCreate sets up the toolbar and click
 * listeners. initClasses then reads the item from the launching intent's "itemDetails" extra,
 * hands it to the view model and refreshes the binding. On add, the quantity is checked against
 * stock for inventory items, then written into MyApplication.cartList by inserting or updating.
 * The item goes back to the caller with RESULT_OK, and back returns RESULT_CANCELED.
 */
package com.ixsaria.sapsalesapp.ui.itemDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.databinding.ActivityItemDetailsBinding
import com.ixsaria.utility.BaseActivity
import com.ixsaria.sapsalesapp.ui.selectItems.AttachmentListItem
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.Utility

class ItemDetailsActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityItemDetailsBinding
    lateinit var dialogUtils: DialogUtility
    lateinit var viewModel:ItemDetailsViewModel
    private var itemList: ArrayList<AttachmentListItem> = ArrayList()

    /**
     * initClasses replaces this with the item from the intent, so the empty default only holds
     * until then.
     */
    private var itemDetailsModel=SelectItemDto()
    private val page_title by lazy { findViewById<TextView>(R.id.page_title) }
    private val iv_back by lazy { findViewById<View>(R.id.iv_back) }
    private val cardSpinner by lazy { findViewById<View>(R.id.cardSpinner) }
    private val btnAdd by lazy { findViewById<View>(R.id.btnAdd) }
    private val etQty by lazy { findViewById<EditText>(R.id.etQty) }
    private val viewPagerItemImages by lazy { findViewById<ViewPager>(R.id.viewPagerItemImages) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_details)
        binding.setView(this)
        page_title.text = getString(R.string.item_details)
        iv_back.visibility = View.VISIBLE
        cardSpinner.visibility = View.GONE
        iv_back.setOnClickListener(this)
        btnAdd.setOnClickListener(this)
        initClasses()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // Back returns no data, so the caller can tell it apart from a successful add.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            R.id.btnAdd -> {


                // Compares the typed quantity of an inventory item against
                // stock. Throws if quantity is null.
                if (itemDetailsModel.invntItem == true && (etQty.text.toString().toDoubleOrNull() ?: 0.0) > (itemDetailsModel.quantity!!)) {
                    Utility.showToast(this, "Added Quantity is more than available stock")
                } else {

                    // Accepts only a positive number: empty text, non-numeric text such as "abc"
                    // (parsed to 0.0), "0" and "-2" all fall to the else branch.
                    if (etQty.text.toString() != "" && (etQty.text.toString().toDoubleOrNull() ?: 0.0) != 0.0 &&  (etQty.text.toString().toDoubleOrNull() ?: 0.0)>0)
                    {
                        // Membership uses SelectItemDto equality, so a different instance equal to
                        // this item counts as already in the cart.
                        if (!MyApplication.cartList.contains(itemDetailsModel)) {
                            itemDetailsModel.addedQuantity =
                                    etQty.text.toString().toDouble()
                            MyApplication.cartList.add(itemDetailsModel)
                        } else
                        {
                            // Item already in the cart: update the quantity on the stored entry
                            val i = MyApplication.cartList.indexOf(itemDetailsModel)
                            itemDetailsModel.addedQuantity =
                                    etQty.text.toString().toDouble()

                            // The stored entry may be a different instance from itemDetailsModel,
                            // so both get the new quantity; adding 3 after an earlier 2 leaves 3,
                            // not 5.
                            MyApplication.cartList[i].addedQuantity =
                                    etQty.text.toString().toDouble()
                        }

                        Utility.showToast(this, "Item added successfully")
                        val intent = Intent()
                        // The caller receives the item with addedQuantity set, read back under the
                        // "items" key.
                        intent.putExtra("items", itemDetailsModel)

                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        Utility.showToast(activity!!, "Please enter quantity")
                    }


                }
            }
        }
    }


    private fun initClasses() {
        dialogUtils = DialogUtility.getInstance()
        viewModel = ViewModelProviders.of(this).get(ItemDetailsViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner=this
        itemDetailsModel = intent.getParcelableExtra<SelectItemDto>("itemDetails")

        if (itemDetailsModel.attachmentList != null) {
            // The pager shows the attachment list itself, not a copy; with no list, the pager gets
            // no adapter and shows nothing.
            itemList = itemDetailsModel.attachmentList as ArrayList<AttachmentListItem>

            val adapter = ItemImagesAdapter(this, itemList)
            viewPagerItemImages.adapter = adapter
            adapter.notifyDataSetChanged()
        }


        // The view model gets the intent's item, and the binding is then refreshed and run at once
        // so the layout shows its fields without waiting for the next frame.
        binding.viewModel!!.itemDetailsModel = itemDetailsModel

        binding.notifyChange()
        binding.invalidateAll()
        binding.executePendingBindings()

    }


}
