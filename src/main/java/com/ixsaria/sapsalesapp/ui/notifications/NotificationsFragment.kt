/*
 * Shows the notifications the home activity keeps in its shared list and routes a tapped
 * notification to the screen for its category. On creation it hands that list to the view model,
 * which supplies the adapter, and falls back to a "no records" label when the list is empty. A tap
 * first marks the notification read through the view model, then opens receivables, the account
 * tab, a payment's receivable view or a chat channel. Payment and order notifications get missing
 * IDs from the JSON filter string carried on the notification.
 */
package com.ixsaria.sapsalesapp.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.FragmentNotificationsBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.firebaseModel.NotificationObjectModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.ChatChannelActivity
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.recievables.RecievablesFragment
import com.ixsaria.utility.Constants
import com.ixsaria.utility.FirebaseDefines.FirebaseConstants.NotificatioinCategory
import com.ixsaria.utility.Utility

class NotificationsFragment : Fragment(), OnItemClick {

    private lateinit var viewModel: NotificationsViewModel
    var adapter: NotificationAdapter? = null
    private lateinit var binding: FragmentNotificationsBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(this).get(NotificationsViewModel::class.java)
        binding.viewModel = viewModel

        // The list lives on the home activity, so this fragment only reads what the activity has
        // already collected; the recycler view is wired up only when there is something to show.
        if (HomeBottomMenuActivity.notificationList.size != 0) {
            binding.txtNoRecords.visibility = View.GONE
            binding.rvNotifications.visibility = View.VISIBLE
            // The view model caches the adapter, so this fragment becomes its click listener only
            // when the view model has none yet.
            adapter = viewModel.getAdapter(this)
            val rcLayoutManager = LinearLayoutManager(requireContext())
            binding.rvNotifications.layoutManager = rcLayoutManager
            // The view model keeps this same list object, and clicks index into it, so positions
            // line up with the adapter's items.
            viewModel.setNotificationList(HomeBottomMenuActivity.notificationList)
            adapter?.setItems(viewModel.getNotificationList())
            binding.rvNotifications.adapter = adapter
        } else {
            binding.txtNoRecords.visibility = View.VISIBLE
            binding.rvNotifications.visibility = View.GONE
        }


        // The title view belongs to the hosting activity's layout, not to this fragment's binding.
        val screenTitle = requireActivity().findViewById<TextView>(R.id.page_title)
        screenTitle.text = "Notifications"

        return binding.root
    }

    override fun onItemClick(position: Int) {
        // Position comes from the adapter and indexes the view model's list, which is what the
        // adapter was filled from.
        val selectedNotificationObject: NotificationObjectModel? = viewModel.getNotificationList()[position]
        val fm = requireActivity().supportFragmentManager
        var recievablesFragInstance = fm.findFragmentById(R.id.nav_host_fragment)
        // The read-status update runs before any category check, so it is sent even for categories
        // no branch below handles.
        updateNotificationStatus(selectedNotificationObject)
        if (selectedNotificationObject?.messageCategory == NotificatioinCategory.NOTIFICATION_INVOICE_DUE_AMOUNT) {
            // If receivables is already the current screen in the nav host, nothing is replaced
            // and the tap only marks the notification read.
            if (recievablesFragInstance !is RecievablesFragment) {
                val bundle = Bundle()
                bundle.putParcelable(Constants.INTENT_KEY_NOTIFCATION_OBJECT, selectedNotificationObject)
                // The flag value 1 tells the new receivables screen it was opened from this list.
                bundle.putInt("isFromNotificationList", 1)
                recievablesFragInstance = RecievablesFragment()
                recievablesFragInstance.arguments = bundle
                // Both the cast to the home activity and the replacement are inside the try, so a
                // failure of either is only logged.
                try {
                    (requireActivity() as HomeBottomMenuActivity).replaceFragment(recievablesFragInstance, true)
                } catch (e: Exception) {
                    Log.e("HomeBottom", e.localizedMessage)
                }
            }
        } else if (selectedNotificationObject?.messageCategory == NotificatioinCategory.NOTIFICATION_NEW_ACCOUNT_CREATED) {
            // Only the account name and GUID are handed to the account tab.
            val accountName = selectedNotificationObject.accountName
            val accountGuid = selectedNotificationObject.accountGuid
            val companyGuid = selectedNotificationObject.companyGuid
            val senderCompanyName = selectedNotificationObject.senderCompanyName
            val companyGUIDForGettingAccountList = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_company_gui_id))
            (requireActivity() as HomeBottomMenuActivity).setAccountTabFragment(accountName, accountGuid)
        } else if (selectedNotificationObject?.messageCategory == NotificatioinCategory.NOTIFICATION_PAYMENT_STATUS_UPDATE) {
            // Filter type is reset to 0 before the receivable screen is launched with this
            // notification.
            selectedNotificationObject?.filterType = 0
            // An invoice GUID missing from the filter string becomes an empty string.
            selectedNotificationObject!!.invoiceGuid = getValueByKey("InvoiceGuid", selectedNotificationObject)

            (requireActivity() as HomeBottomMenuActivity).launchReceviableFragment(selectedNotificationObject)
        } else if (selectedNotificationObject?.messageCategory == NotificatioinCategory.NOTIFICATION_ORDER_STATUS_UPDATE) {
            val intent = Intent(requireContext(), ChatChannelActivity::class.java)
            intent.putExtra(Constants.INTENT_KEY_IS_FROM_NOTIFICATION, "yes")
            // A notification without a channel ID falls back to its "OrderGuid" filter entry; if
            // that is missing too, an empty ID is sent.
            if (selectedNotificationObject?.chatChannelId.isNullOrEmpty()) {
                selectedNotificationObject?.chatChannelId = getValueByKey("OrderGuid", selectedNotificationObject)
            }
            intent.putExtra(Constants.INTENT_KEY_CHAT_THREAD_ID, selectedNotificationObject?.chatChannelId)
            startActivity(intent)
        }
    }

    private fun updateNotificationStatus(selectedNotificationObject: NotificationObjectModel?) {

        // Notifications already in status "R" are not sent again.
        if (selectedNotificationObject?.status == "R") {
            return
        }

        val wrapperInput = WrapperStandardInput("")
        // Company and user GUIDs come from shared preferences, so they must have been stored
        // before a tap.
        wrapperInput.companyGuid = Utility.getDataFromsharedPrefences(requireContext(), getString(R.string.pref_key_company_gui_id))
        wrapperInput.userGuid = Utility.getDataFromsharedPrefences(requireContext(), getString(R.string.pref_key_user_gui_id))
        wrapperInput.data = selectedNotificationObject?.notificationId!!
        viewModel.updateNotificationStatus(wrapperInput)

    }

    // Looks up a value by key in the notification's JSON filter list; empty if not found
    fun getValueByKey(keyValue: String, notificationObject: NotificationObjectModel): String {
        var key = ""
        // For example, a filter string of [{"key":"InvoiceGuid","value":"abc"}] with key
        // "InvoiceGuid" returns "abc"; a null filter string makes Gson return null, which yields
        // "".
        val model = Gson().fromJson(notificationObject.filterString, Array<CommonSortFilterModel>::class.java)
        if (model != null && model.isNotEmpty()) {
            for (item in model) {
                // The first entry with a matching key wins, and a null value there gives "".
                if (item.key == keyValue) {
                    key = item.value ?: ""
                    break
                }
            }
        }
        return key
    }


}
