/*
 * Shows a paged list of items for one customer, filtered by branch and by a tax category chosen
 * with two radio buttons, and lets the user put quantities and prices into the application-wide
 * cart in MyApplication.cartList. onCreate reads the customer, contact, opportunity and branch ids
 * from the intent, builds the adapter through SelectItemsViewModel, attaches the scroll listener
 * and asks for the first page of GST items. Each new query (tax switch or filter apply) resets the
 * page index to 1, bumps requestGeneration and empties itemList; getItemList then appends each
 * page it receives and drops responses from older queries. Tapping add opens QuantityBottomSheet,
 * whose onDismiss callback writes the chosen quantity and price into itemList and the cart.
 * Switching tax category while the cart holds items asks for confirmation and clears the cart.
 */
package com.ixsaria.sapsalesapp.ui.selectItems

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.databinding.ActivitySelectItemsBinding
import com.ixsaria.sapsalesapp.interfaces.OnCartItemPriceItemUpdateListner
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.interfaces.OnItemFilterListener
import com.ixsaria.sapsalesapp.interfaces.OnQuantityDialogDismissListener
import com.ixsaria.sapsalesapp.interfaces.onAddItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.cart.CartActivity
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel
import com.ixsaria.utility.BaseActivity
import com.ixsaria.utility.Constants
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.Utility

class SelectItemActivity : BaseActivity(),View.OnClickListener,
    OnItemClick, onAddItemClick,OnQuantityDialogDismissListener,
    OnItemFilterListener,OnCartItemPriceItemUpdateListner {


    lateinit var binding: ActivitySelectItemsBinding
    lateinit var dialogUtils: DialogUtility
    lateinit var viewModel: SelectItemsViewModel
    /**
     * Holds every page loaded for the current query; pos indexes into it, and it is cleared
     * whenever a new query starts.
     */
    private var itemList = ArrayList<SelectItemDto>()
    private var customerGuid: String? = null
    private var customerName: String? = null
    private var contactPersonGuid: String? = null
    var contactPersonUserGuid: String? = null
    var opportunityGuid: String? = null
    var branchGuid: String? = null
    var from = 2
    private var filterModel = FilterModel()
    /**
     * One request body reused for every page of a query; only pageIndex changes while scrolling.
     */
    private var commonSortFilterModel = CommonSortFilterWrapperModel()
    /**
     * Gate for pagination: false while a next-page request is in flight.
     */
    private var loadMore: Boolean = true
    /**
     * Raised once per new query, not per page, so next-page responses of the current query are
     * still accepted.
     */
    private var requestGeneration = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var itemAdapter: SelectItemAdapter
    val REQIEST_CODE_FOR_NOTIFY_LIST = 1001
    /**
     * Last row touched through onItemClick or addItems; onDismiss and onActivityResult both write
     * to itemList at this index.
     */
    var pos:Int=0
    /**
     * Current tax category, reused when the filter sheet rebuilds the filter list.
     */
    var GST_SELCTED_VALUE:String=Constants.GST_ITEM


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_select_items)

        customerGuid = intent.getStringExtra(getString(R.string.pref_key_customer_guid))
        customerName = intent.getStringExtra(getString(R.string.pref_key_customer_name))
        contactPersonGuid = intent.getStringExtra(getString(R.string.pref_key_contact_person_guid))
        contactPersonUserGuid = intent.getStringExtra(getString(R.string.pref_key_contact_person_user_guid))
        opportunityGuid = intent.getStringExtra(getString(R.string.pref_key_opportunity_guid))
        // When the branch key is absent, branchGuid stays null and is sent as the branch filter
        // value.
        if (intent?.extras?.containsKey(getString(R.string.pref_key_branch_guid))!!) {
            branchGuid = intent.getStringExtra(getString(R.string.pref_key_branch_guid))
        }
        binding.view = this
        // initClasses must run before the first query because getItemListWithGstFilter uses the
        // lateinit itemAdapter, and loadMoreData uses linearLayoutManager.
        initClasses()
        initListeners()
        loadMoreData()
        getItemListWithGstFilter(Constants.GST_ITEM)


    }

    private fun initClasses() {

        viewModel = ViewModelProvider(this)[SelectItemsViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Publishes this activity in an application-wide field.
        MyApplication.selectedItemActivity = this
        val title = findViewById<TextView>(R.id.page_title)
        title.text = getString(R.string.title_select_items)

        val showStock = Utility.getBooleanDataFromsharedPrefences(this,getString(R.string.pref_key_show_stock))
        linearLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false)
        binding.rvItems.layoutManager = linearLayoutManager
        // The view model builds the adapter; later viewModel.setItem(itemList) feeds it the loaded
        // rows.
        itemAdapter = viewModel.getAdapter(this,this,showStock)
        binding.rvItems.adapter  = itemAdapter
    }

    /**
     * The cart can change in CartActivity, so the badge is refreshed from cartList each time the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        val cardCount = findViewById<TextView>(R.id.tvCardCount)
        cardCount.text = MyApplication.cartList.size.toString() + ""


    }


    private fun initListeners() {

        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.visibility = View.VISIBLE

        val ivFilter = findViewById<LinearLayout>(R.id.linFilter)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        ivFilter.setOnClickListener(this)

        var frameCart = findViewById<FrameLayout>(R.id.frameCart)
        frameCart.visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.frameCart).setOnClickListener(this)

        // With an empty cart the switch happens at once: the other button is unchecked, the name,
        // code and group filters are cleared and page 1 is reloaded; otherwise a confirmation
        // dialog decides.
        findViewById<RadioButton>(R.id.radioButtonGst).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
               if(MyApplication.cartList.size>0)
               {
                   showConfirmDialogForChangeGst(findViewById(R.id.radioButtonNonGst),findViewById(R.id.radioButtonGst), Constants.GST_ITEM)
               }
                else
               {
                   findViewById<RadioButton>(R.id.radioButtonNonGst).isChecked=false
                   GST_SELCTED_VALUE= Constants.GST_ITEM
                   clearFilterObjectOnChangeGstToNonGst()
                   getItemListWithGstFilter(GST_SELCTED_VALUE)

               }
            }

        })
        findViewById<RadioButton>(R.id.radioButtonNonGst).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if(MyApplication.cartList.size>0)
                {
                    showConfirmDialogForChangeGst(findViewById(R.id.radioButtonGst),findViewById(R.id.radioButtonNonGst),Constants.NON_GST_ITEM)
                }
                else
                {
                    findViewById<RadioButton>(R.id.radioButtonGst).isChecked=false
                    GST_SELCTED_VALUE= Constants.NON_GST_ITEM
                    clearFilterObjectOnChangeGstToNonGst()
                    getItemListWithGstFilter(GST_SELCTED_VALUE)
                }
            }

        })


    }

    /**
     * Clears only the fields shown in the filter sheet; the request's filter list itself is
     * rebuilt by getItemListWithGstFilter.
     */
    fun clearFilterObjectOnChangeGstToNonGst() {
        filterModel.itemCode=""
        filterModel.itemName=""
        filterModel.itemGroup=""
    }

    /**
     * Starts a fresh query with exactly two filters. For example, switching to non-GST gives
     * listOfFilter = [branch_guid = branchGuid, itemTaxCategory = NON_GST_ITEM] with pageIndex 1.
     */
    fun getItemListWithGstFilter(gstType: String) {
        dialogUtils = DialogUtility.getInstance()
        dialogUtils.showProgressDialog(this)
        commonSortFilterModel.listOfFilter = ArrayList()
        // Registers this activity as the receiver of onPriceUpdate callbacks.
        SalesSapSingleton.oncartItemPriceChangelist=this
        commonSortFilterModel.pageIndex = 1
        commonSortFilterModel.listOfFilter!!.clear()

        var model = CommonSortFilterModel()
        model.key = getString(R.string.branch_guid)
        model.value = branchGuid
        commonSortFilterModel.listOfFilter?.add(model)

        var model1 = CommonSortFilterModel()
        model1.key = getString(R.string.itemTaxCategory)
        model1.value = gstType
        commonSortFilterModel.listOfFilter?.add(model1)
        // Raised before clearing the list so that any response from the previous query is
        // discarded when it arrives.
        requestGeneration++
        itemList.clear()
        itemAdapter.notifyDataSetChanged()

        getItemList(commonSortFilterModel)
    }

    override fun onClick(p0: View?) {

        when (p0?.id) {
            R.id.iv_back -> {
                if(MyApplication.cartList.size>0)
                {
                    showConfirmDialog()
                }
               else
                finish()
            }
            R.id.linFilter -> {
                // Stops scrolling from fetching pages while the filter sheet is open; it becomes
                // true again only with a later response that carries a non-null dataList or with a
                // failed next-page request.
                loadMore=false
                    var mFragment = FilterByNameBottomSheet(this,filterModel)
                    mFragment.show(supportFragmentManager, "Filter")

            }
            R.id.frameCart -> {
                val cardCount = findViewById<TextView>(R.id.tvCardCount)
                // The badge text mirrors cartList.size, so "0" or empty means there is nothing to
                // show in the cart.
                if(cardCount.text.toString() !="0" && cardCount.text.toString() != "")
                {

                    val intent = Intent(this, CartActivity::class.java)
                    intent.putExtra(getString(R.string.pref_key_customer_guid),customerGuid)
                    intent.putExtra(getString(R.string.pref_key_customer_name),customerName)
                    intent.putExtra(getString(R.string.pref_key_branch_guid),branchGuid)
                    intent.putExtra(getString(R.string.pref_key_contact_person_guid),contactPersonGuid)
                    intent.putExtra(getString(R.string.pref_key_contact_person_user_guid),contactPersonUserGuid)
                    intent.putExtra(getString(R.string.pref_key_opportunity_guid),opportunityGuid)
                    // The result comes back through onActivityResult, which refreshes the list for
                    // this request code.
                    startActivityForResult(intent,REQIEST_CODE_FOR_NOTIFY_LIST)
                }else
                Utility.showMessageAlert(this,getString(R.string.cart_empty))



            }

        }
    }


    /*************This API Return The Item List ********************/

    private fun getItemList(commonListModel: CommonSortFilterWrapperModel) {
        if (Utility.isInternetAvailable(this)) {
            // The customer id is written into the shared request body on every call, first page
            // and next pages alike.
            commonListModel.customerGuid=customerGuid
            val standardInput = WrapperStandardInput(commonListModel)
            standardInput.companyGuid = Utility.getDataFromsharedPrefences(this,getString(R.string.pref_key_company_gui_id))
            standardInput.userGuid = Utility.getDataFromsharedPrefences(this,getString(R.string.pref_key_user_gui_id))
            // Captured per call and compared with the current value when the response arrives.
            val generation = requestGeneration
            binding.viewModel!!.callItemListApi(standardInput).observe(this, Observer {
                // A response from a query that has since been replaced is ignored.
                if (generation != requestGeneration) return@Observer
                dialogUtils.hideProgressDialog()
                // A failed call (first is false) hides the progress dialog and, for a next-page
                // request, hides the bottom spinner, steps the page index back and allows loading
                // again. The list and the no-records view stay as they were.
                if (it.first) {
                    // A null dataList hides the spinner but leaves loadMore false, so paging stops
                    // until a new query. For example, if page 3 returns null, scrolling to the end
                    // no longer requests page 4.
                    if (it.second!!.data.dataList != null) {
                        if (findViewById<ProgressBar>(R.id.progressBar_bottom).visibility == View.VISIBLE)
                            findViewById<ProgressBar>(R.id.progressBar_bottom).visibility = View.GONE
                        loadMore=true
                        // Pages are appended, and the whole accumulated list is handed to the view
                        // model each time.
                        itemList.addAll(it.second!!.data.dataList!!)
                        viewModel.setItem(itemList)
                    } else {
                        if (findViewById<ProgressBar>(R.id.progressBar_bottom).visibility == View.VISIBLE)
                            findViewById<ProgressBar>(R.id.progressBar_bottom).visibility = View.GONE
                    }

                    // The empty state is re-evaluated after every successful response, including a
                    // null page that follows earlier pages.
                    if (itemList.size == 0) {
                        binding.txtNoRecords.visibility = View.VISIBLE
                        binding.rvItems.visibility = View.GONE
                    } else {
                        binding.rvItems.visibility = View.VISIBLE
                        binding.txtNoRecords.visibility = View.GONE
                    }
                } else {
                    resetPageOnFailure()
                }

            })
        } else {
            // dialogUtils has already been assigned by the first query from onCreate, so it is
            // available here on both first-page and next-page paths.
            dialogUtils.hideProgressDialog()
            resetPageOnFailure()
            Utility.showToast(this, getString(R.string.no_intenet))
        }
    }

    /**
     * Uses the visible bottom spinner as the sign of a next-page request. For example, a failed
     * page 3 steps pageIndex back to 2, and the next scroll to the end asks for page 3 again; a
     * failed first page leaves pageIndex at 1.
     */
    private fun resetPageOnFailure() {
        val bottom = findViewById<ProgressBar>(R.id.progressBar_bottom)
        if (bottom.visibility == View.VISIBLE) {
            bottom.visibility = View.GONE
            commonSortFilterModel.pageIndex = commonSortFilterModel.pageIndex - 1
            loadMore = true
        }
    }

    override fun onItemClick(position: Int) {
        pos=position
     }

    /**
     * The cart lookup uses indexOf, so it matches by equality. A match passes the cart's stored
     * quantity and cart object to the sheet; no match passes the list row with a null quantity. An
     * out-of-range position leaves item null.
     */
    override fun addItems(position: Int) {
        pos=position
        var item:SelectItemDto? = null
        var qtty:Double?=null
        if(MyApplication.cartList.size>0) {

            var index =  MyApplication.cartList.indexOf(itemList[pos])
            if (index != -1) {
                qtty = MyApplication.cartList.get(index).addedQuantity
                item =  MyApplication.cartList.get(index)
            } else {
                try {
                    item = itemList[pos]
                }catch (exx:Exception)
                {
                    exx.message
                }

            }
        }else {
            try {
                item = itemList[pos]
            }catch (exx:Exception){
                exx.message
            }
        }
        // Records the list position on the item handed to the sheet.
        item?.itemRealposition=pos
        var mFrgment = QuantityBottomSheet(this,qtty,item)
        mFrgment.show(supportFragmentManager,"Add Quantity Sheet")

    }


    /**
     * Both quantity and price must be non-null, since they are forced with !!.
     */
    override fun onDismiss(quantity: Double?, price: Double?) {
        //add quantity to list
            if (!MyApplication.cartList.contains(itemList[pos])) {
                itemList[pos].addedQuantity   = quantity!!
                itemList[pos].price = price!!
                MyApplication.cartList.add(itemList[pos])
            } else {//update qty
                val updateQuantity = MyApplication.cartList.indexOf(itemList[pos])
                MyApplication.cartList[updateQuantity].addedQuantity = quantity!!
                MyApplication.cartList[updateQuantity].price =price!!
                itemList[pos].addedQuantity = quantity
                itemList[pos].price = price
            }
            itemAdapter.notifyDataSetChanged()
            // The badge is updated directly here, since onResume does not run after a bottom sheet
            // closes.
            findViewById<TextView>(R.id.tvCardCount).text = MyApplication.cartList.size.toString() + ""
    }

    /**
     * The sheet's filters replace the old ones, and branch and tax category are appended after
     * them. For example, a sheet result of [itemName] becomes [itemName, branch_guid,
     * itemTaxCategory] with pageIndex 1.
     */
    override fun onFilterApplyClicked(
        filterModelList: ArrayList<CommonSortFilterModel>,
        filterModel: FilterModel
    ) {
        this.filterModel=filterModel
        commonSortFilterModel.listOfFilter!!.clear()
        commonSortFilterModel.listOfFilter!!.addAll(filterModelList)


        var model = CommonSortFilterModel()
        model.key = getString(R.string.branch_guid)
        model.value = branchGuid


        var model1 = CommonSortFilterModel()
        model1.key = getString(R.string.itemTaxCategory)
        model1.value = GST_SELCTED_VALUE

        commonSortFilterModel.listOfFilter?.add(model)
        commonSortFilterModel.listOfFilter?.add(model1)

        commonSortFilterModel.pageIndex = 1
        requestGeneration++
        itemList.clear()
        itemAdapter.notifyDataSetChanged()
        getItemList(commonSortFilterModel)

    }
 /*************This Event is used to GET the Pagination of the RecyclerView  ********************/


    private fun loadMoreData() {
        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isLastItemDisplaying(recyclerView)) {
                    // Pagination fires only when the last item is fully visible and it is also the
                    // last entry of itemList, and only while loadMore is true. Setting loadMore to
                    // false before the request stops a second page request while the first is in
                    // flight; it becomes true again when a response brings a non-null
                    // dataList or the request fails.
                    if (linearLayoutManager.findLastVisibleItemPosition() == itemList.size - 1 && loadMore ) {
                        findViewById<ProgressBar>(R.id.progressBar_bottom).visibility =
                            View.VISIBLE
                        loadMore=false

                        // The page index is advanced before the request; resetPageOnFailure steps
                        // it back if the request fails.
                        commonSortFilterModel.pageIndex = commonSortFilterModel.pageIndex+1
                        getItemList(commonSortFilterModel)
                    }
                }

            }
        })
    }

    /**
     * Returns true only when the adapter has rows and the last completely visible row is the final
     * one. For example, with 20 rows, a last fully visible position of 19 gives true and 18 gives
     * false.
     */
    private fun isLastItemDisplaying(recyclerView: RecyclerView): Boolean {
        if (recyclerView.adapter!!.itemCount != 0) {
            val lastVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.adapter!!.itemCount - 1)
                return true
        }
        return false
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode== Activity.RESULT_OK) {
            // Any RESULT_OK replaces the row at pos with the "items" parcelable, whatever the
            // request code.
            itemList[pos] = data!!.getParcelableExtra("items")
        }
        if (requestCode == REQIEST_CODE_FOR_NOTIFY_LIST) {
            itemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The dialog cannot be cancelled. Yes only finishes the activity, and No dismisses the dialog.
     */
    private fun showConfirmDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("")
        builder.setMessage("Your cart will be cleared. Are you sure ?")
        builder.setPositiveButton(getString(R.string.yes)) { di, i ->
            finish()
        }.setNegativeButton(getString(R.string.no)) { dialogInterface, i -> dialogInterface.dismiss() }
        builder.create().show()
    }

    /**
     * On Yes the cart is emptied, the badge and filter fields are reset, rbToCheck is unchecked
     * and the new category is loaded. On No, rbToUnCheck, which is the button just tapped, is
     * unchecked so the earlier selection stays.
     */
    private fun showConfirmDialogForChangeGst(rbToCheck: RadioButton, rbToUnCheck: RadioButton, gstItem: String) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("")
        builder.setMessage("Your cart will be cleared. Are you sure want to switch ?")
        builder.setPositiveButton(getString(R.string.yes)) { di, i ->
            MyApplication.cartList.clear()
            findViewById<TextView>(R.id.tvCardCount).text = MyApplication.cartList.size.toString() + ""
            clearFilterObjectOnChangeGstToNonGst()
            rbToCheck.isChecked=false

            GST_SELCTED_VALUE=gstItem
            getItemListWithGstFilter(gstItem)
        }.setNegativeButton(getString(R.string.no)) { dialogInterface, i -> dialogInterface.dismiss()
            rbToUnCheck.isChecked=false

        }
        builder.create().show()
    }

    /**
     * Same rule as the back icon: a non-empty cart needs confirmation before leaving.
     */
    override fun onBackPressed() {
        if(MyApplication.cartList.size>0)
        {
            showConfirmDialog()
        }else
           finish()
    }

    /**
     * When the row's isItemPriceModifed flag is true, its price is reset to 0.0 and the list is
     * pushed to the view model again. Any exception, such as a bad position or a null flag forced
     * with !!, is swallowed and nothing changes.
     */
    override fun onPriceUpdate(position: Int) {
        try {
            var item = itemList[position]
            if(item!=null)
            {
               if( item.isItemPriceModifed!!)
               {
                   item.price=0.0

                   itemList[position] = item
                   viewModel.setItem(itemList)
               }
            }
        }catch (ex:Exception){

        }
    }

}
