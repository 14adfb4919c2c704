/*
 * Lets the user review and send an invoice email. On create it requests mail data for the
 * invoice_guid intent extra, then fills mailId from the returned addresses. On save it checks and
 * sends the edited list. Requests go through MailViewModel, which holds this activity as its
 * MailNavigator, and results come back through getMailData and sendEmail, each observing the
 * LiveData it receives. Both requests carry company and user GUIDs read from shared preferences
 * and stop with a toast when offline.
 */
package com.ixsaria.sapsalesapp.ui.mail

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.ixsaria.sapsalesapp.BR
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseActivity
import com.ixsaria.sapsalesapp.databinding.ActivityMailBinding
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.Utility

class MailActivity : BaseActivity<ActivityMailBinding, MailViewModel>(),  MailNavigator {
    private lateinit var binding: ActivityMailBinding
    private lateinit var dialogUtility: DialogUtility
    /**
     * Collects the fetched addresses as one comma-joined string for mailId.
     */
    var mailBuilder = StringBuilder()

    override fun getViewModel(): MailViewModel = ViewModelProvider(this).get(MailViewModel::class.java)

    override fun getLayoutId() = R.layout.activity_mail

    override fun getBindingVariable() = BR.viewModel
    /**
     * The toolbar and save listeners are set again on every resume, replacing the earlier
     * listeners.
     */
    override fun onResume() {
        super.onResume()
        findViewById<ImageView>(R.id.iv_back).visibility= View.VISIBLE
        findViewById<RelativeLayout>(R.id.cardSpinner).visibility= View.GONE
        findViewById<TextView>(R.id.page_title).text = "Email"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The model's address list is replaced only after every comma-separated entry passes, so a
        // failed check leaves the old list in place.
        findViewById<AppCompatButton>(R.id.btn_save).setOnClickListener {
            if(validateEmails(viewModel.model.mailId)) {
               val arrayOfEmail  = createEmailArray(viewModel.model.mailId)
                viewModel.model.listOfEmail.clear()
                viewModel.model.listOfEmail.addAll(arrayOfEmail)
                sendMail()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding!!
        binding.progress.viewModel = viewModel
        // Must be set before getMailBody, because the view model reports back through this
        // navigator.
        viewModel.navigator = this
        binding.viewModel = viewModel
        dialogUtility = DialogUtility.getInstance()
        getMailBody()
    }

    private fun sendMail(){
        if (Utility.isInternetAvailable(this)) {
            val wrapperStandardInput: WrapperStandardInput<MailResponse> = WrapperStandardInput(viewModel.model)
            wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
            wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
            // The progress dialog shown here is hidden in the sendEmail observer.
            dialogUtility.showProgressDialog(this)
            viewModel.sendMail(wrapperStandardInput)
        } else {
            Utility.showToast(this, "No Internet Available")
        }
    }

    private fun getMailBody() {
        if (Utility.isInternetAvailable(this)) {
            // Sends the invoice_guid extra as the request body; a missing extra gives null.
            val wrapperStandardInput: WrapperStandardInput<String> = WrapperStandardInput(intent.getStringExtra("invoice_guid"))
            wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_company_gui_id))
            wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
            viewModel.getMailData(wrapperStandardInput)
        } else {
            Utility.showToast(this, "No Internet Available")
        }
    }

    /**
     * Runs on each emission. On success it replaces the whole model with the response data and
     * rebuilds mailId from the non-empty addresses, then forces the binding to refresh so the
     * field shows the new values.
     */
    override fun getMailData(response: LiveData<Pair<Boolean, WrapperStandardOutput<MailResponse>>>) {
        response.observe(this, androidx.lifecycle.Observer { t ->
            viewModel.hide()
            if (t.first && t.second != null) {
                viewModel.model = t.second.data
                if (viewModel.model.listOfEmail != null) {
                    viewModel.model.listOfEmail.forEach {
                        if (it.email != "") {
                            mailBuilder.append(it.email)
                            mailBuilder.append(",")
                        }

                    }
                    val mail=mailBuilder.toString()
                    if(mail.isNotEmpty() && mail[mail.length - 1] == ',')
                        viewModel.model.mailId=mail.substring(0,mail.length-1)
                }
                binding.invalidateAll()
                binding.executePendingBindings()
            }
        })
    }

    /**
     * Hides both progress indicators on any result. It closes the screen only when the flag is
     * true and statusMessage equals "Success" exactly, and otherwise stays open with no message.
     */
    override fun sendEmail(response: LiveData<Pair<Boolean, WrapperStandardOutput<MailResponse>>>) {
        response.observe(this, androidx.lifecycle.Observer { t ->
            dialogUtility.hideProgressDialog()
            viewModel.hide()
            if (t.first) {
                if (t.second.statusMessage == "Success") {
                    Utility.showToast(this, "Email sent successfully")
                    finish()
                }
            }
        })
    }

    /**
     * Stops at the first invalid entry and names it in a toast. Entries are trimmed before
     * checking. An empty field splits to one empty entry, so it returns false.
     */
    private fun validateEmails(emailIds: String):Boolean {
        var validEmailFlag= false
        val emails = emailIds.split(",")

        for (i in emails){
            // The entry is trimmed for the check, but the toast below shows it untrimmed, leading
            // spaces included.
            validEmailFlag = isEmailValid(i.trim())
            if (!validEmailFlag) {
                Utility.showToast(this,"$i is not a valid Email Address")
                break
            }
        }
        return validEmailFlag
    }

    private fun isEmailValid(email: String): Boolean {
        // Uses Android's built-in EMAIL_ADDRESS pattern, and empty strings fail before it is
        // applied.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun createEmailArray(emailIds: String): ArrayList<Email>{
        val emailList = emailIds.split(",")
        val emails= ArrayList<Email>()
        for(mail in emailList){
            emails.add(Email(mail.trim()))
        }
        return emails
    }

}
