package com.ixsaria.sapsalesapp.ui.check_in

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ActivityCheckInBinding
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel
import com.ixsaria.sapsalesapp.ui.addOpportunity.ReasonDropdownAdapter
import com.ixsaria.sapsalesapp.ui.addOpportunity.ReasonMasterDto
import com.ixsaria.sapsalesapp.ui.base_activity.BaseActivity
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.utility.DatePickerFragment
import com.ixsaria.utility.LocationDetail
import com.ixsaria.utility.Utility

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class CheckInActivity : BaseActivity(), View.OnClickListener,
    AdapterView.OnItemSelectedListener, OpportunityAddedListener,
    LocationDetail, BottomSheetDismissListener, CheckInNavigator {
    lateinit var viewModel: CheckInViewModel
    private var isAM = false

    private lateinit var binding: ActivityCheckInBinding
    private var accountName = ""
    private lateinit var reasonList: ArrayList<ReasonMasterDto>

    override fun selectDate() {
        val datePickerFragment = DatePickerFragment(true)
        datePickerFragment.setCallBack(DatePickerDialog.OnDateSetListener { datePicker, y, m, d ->
            val s = Utility.getDateByStting(
                "${y}-${m + 1}-${d}T00:00:00"
            )
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, y)
            cal.set(Calendar.MONTH, m)
            cal.set(Calendar.DATE, d)
            val date = cal.getTime()
            // DatePicker months are zero-based, so m + 1 gives the real month: m = 2 for March
            // becomes "y-3-dT00:00:00".
            binding.dateTV.setText(
                Utility.getDateByStting(
                    "${y}-${m + 1}-${d}T00:00:00"
                )
            )
            // A default time is filled in only when none has been chosen yet. setAMPM comes after
            // setText because it does nothing while timeTV is empty.
            if (binding.timeTV.text.toString().isEmpty()) {
                binding.timeTV.setText("10:10")
                setAMPM(true)
            }
        })
        datePickerFragment.show(supportFragmentManager, "Date Picker")
    }

    override fun setAMPM(isAM: Boolean) {
        // The AM/PM colours and isAM change only once a time is shown.
        if (binding.timeTV.text.toString().isNotEmpty()) {
            this.isAM = isAM
            binding.amATV.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isAM) R.color.mid_blue else R.color.black
                )
            )
            binding.pmATV.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isAM) R.color.black else R.color.mid_blue
                )
            )
        }
    }

    override fun selectTime() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        val rTimePickerDialog = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { timePicker, sel, aminute ->
                val d = SimpleDateFormat("HH:mm").parse("$sel:$aminute")
                val time = SimpleDateFormat("hh:mm a").format(d)
                val cc = SimpleDateFormat("hh:mm").format(d)
                binding.timeTV.setText(cc)
                setAMPM(time.contains("AM"))
            }, hour, min, false
        )
        rTimePickerDialog.setTitle("Select Time")
        rTimePickerDialog.show()
    }

    private fun addEvent(data: CheckInModel) {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.setType("vnd.android.cursor.item/event")
        // checkInInternalType 1 is titled "Meeting", and every other value is titled "Call".
        val title =
            accountName + ", " + data.opportunityName + ", for Follow-up for " + if (data.checkInInternalType == 1) "Meeting" else "Call"
        intent.putExtra(CalendarContract.Events.TITLE, title)
        intent.putExtra(CalendarContract.Events.DESCRIPTION, data.remarks)
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // checkInFollowupDate must match "yyyy-MM-dd HH:mm", or parse throws ParseException before
        // the intent is sent.
        calendar.time = dateFormat.parse(data.checkInFollowupDate)
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendar.timeInMillis)
        startActivity(intent)
    }


    private fun checkDefaultOwner(accountDetail: AccountModel): Boolean {
        var isDefaulter = false
        // This returns true at the first owner with defaultOwner set. A null list or a null flag
        // throws through !!.
        for (i in 0 until accountDetail.listAccountOwner!!.size) {
            if (accountDetail.listAccountOwner!![i].defaultOwner!!) {
                isDefaulter = true
                break
            }
        }
        return isDefaulter
    }

    private fun getReasonList() {
        Utility.showProgressPopup(this)
        val input = WrapperStandardInput("")
        input.companyGuid =
            Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
        input.userGuid =
            Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
        viewModel.getReasonList(input).observe(this, { result ->
            Utility.hideProgressPopup()
            if (result.first) {
                val data = result.second.data
                if (data != null && data.size > 0) {
                    // The list is cleared so that each new result replaces the old one instead of
                    // adding to it.
                    reasonList.clear()

                    // Leading entry that prompts the user to pick a reason
                    val select = ReasonMasterDto()
                    select.reasonDescription = "Select a reason from the list"
                    select.reasonMasterGuid = null
                    // The placeholder sits at position 0 with a null guid, so real reasons start
                    // at position 1.
                    reasonList.add(select)

                    reasonList.addAll(data)
                    binding.cvReason.visibility = View.VISIBLE
                    var dropDownAdapter = ReasonDropdownAdapter()
                    dropDownAdapter.setItems(reasonList)
                    binding.spReasons.adapter = dropDownAdapter
                } else {
                    // An empty list with a successful result shows the status message. A failed
                    // result shows nothing.
                    Utility.showToast(this, result.second.statusMessage)
                }
            }
        })
    }

}
