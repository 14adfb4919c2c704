package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.app.DatePickerDialog
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddOpportunityBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddContactSaveClick
import com.ixsaria.sapsalesapp.ui.check_in.BottomSheetDismissListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel

/**
 * Dialog that collects an opportunity. The dismiss handler below maps picker types "Field 1" to
 * "Field 10" onto genericFieldAData to genericFieldJData and onto labels tvSelect1 to tvSelect10,
 * in that order.
 */
class AddOpportunityFragment : DialogFragment(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener,
    AdapterView.OnItemSelectedListener, OnAddContactSaveClick,BottomSheetDismissListener,BranchDismissListener {
    private lateinit var binding: BottomSheetAddOpportunityBinding
    private lateinit var viewModel: OpportunityViewModel
    /**
     * Holds only what is sent to the API. The full option lists stay in viewModel.model, and each
     * dismiss copies the filtered entries from there into this model.
     */
    private var apiInputModel:OpportunityModel= OpportunityModel()

    // Entries that are selected or have row status 2 are stored in the model sent to the API;
    // the label only reflects the currently selected entries.
    override fun onDismissListener(type: String) {
        // Types other than "Field 1" to "Field 10" fall through to the empty else, so a mismatched
        // string updates neither the label nor the model.
        when(type){
            "Field 1" -> {
                var selectedList=ArrayList<GenericFieldListDto>()
                // Both !! require viewModel.model to carry a non-null option list for this field
                // by the time the picker is dismissed; otherwise this throws NullPointerException.
                selectedList.addAll(viewModel.model.genericFieldAData?.genericFieldData!!.filter {
                    // An entry with rowStatus 2 is kept even when deselected, so the stored list
                    // can be longer than the count shown on the label.
                    it.selected || it.rowStatus==2
                })
                // This list ignores rowStatus and only drives the label text.
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldAData?.genericFieldData!!.filter {
                    it.selected
                })

                // The label names the first selected entry in list order. With Alpha, Beta and
                // Gamma all selected it reads "Alpha +2 more".
                if (optionSelected.size == 1) {
                    binding.tvSelect1.text=optionSelected.get(0).masterDescription
                }
                // size-1 counts the entries not named, so two selected entries give "+1 more".
                if (optionSelected.size > 1) {
                    binding.tvSelect1.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    // Text is emptied so that the "Select" hint becomes visible, since a hint
                    // shows only while the text is empty.
                    binding.tvSelect1.text=""
                    binding.tvSelect1.setHint("Select")
                }

                // A new list is assigned rather than the old one cleared, so the list object
                // previously held by apiInputModel is left unchanged and the stored selection is
                // replaced, not merged. If genericFieldAData is null, the safe calls skip all
                // three lines and nothing is stored for this field.
                apiInputModel.genericFieldAData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldAData?.genericFieldData?.clear()
                apiInputModel.genericFieldAData?.genericFieldData?.addAll(selectedList)
            }
            "Field 2"->{
                // Same steps as Field 1, reading genericFieldBData and writing tvSelect2; the
                // later branches follow the same pattern with their own letter and label.
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldBData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldBData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect2.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect2.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect2.text=""
                    binding.tvSelect2.setHint("Select")
                }

                // If apiInputModel has no genericFieldBData, the selection for this field is
                // silently not stored.
                apiInputModel.genericFieldBData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldBData?.genericFieldData?.clear()
                apiInputModel.genericFieldBData?.genericFieldData?.addAll(selectedList)
            }
            "Field 3"->{
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldCData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldCData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect3.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect3.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect3.text=""
                    binding.tvSelect3.setHint("Select")
                }

                apiInputModel.genericFieldCData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldCData?.genericFieldData?.clear()
                apiInputModel.genericFieldCData?.genericFieldData?.addAll(selectedList)
            }
            "Field 4"->{
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldDData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldDData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect4.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect4.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect4.text=""
                    binding.tvSelect4.setHint("Select")
                }

                apiInputModel.genericFieldDData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldDData?.genericFieldData?.clear()
                apiInputModel.genericFieldDData?.genericFieldData?.addAll(selectedList)
            }

            "Field 5"->{
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldEData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldEData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect5.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect5.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect5.text=""
                    binding.tvSelect5.setHint("Select")
                }

                apiInputModel.genericFieldEData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldEData?.genericFieldData?.clear()
                apiInputModel.genericFieldEData?.genericFieldData?.addAll(selectedList)
            }

            "Field 6"->{
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldFData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldFData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect6.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect6.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect6.text=""
                    binding.tvSelect6.setHint("Select")
                }

                apiInputModel.genericFieldFData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldFData?.genericFieldData?.clear()
                apiInputModel.genericFieldFData?.genericFieldData?.addAll(selectedList)
            }

            "Field 7"->{
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldGData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldGData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect7.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect7.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect7.text=""
                    binding.tvSelect7.setHint("Select")
                }

                apiInputModel.genericFieldGData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldGData?.genericFieldData?.clear()
                apiInputModel.genericFieldGData?.genericFieldData?.addAll(selectedList)
            }

            "Field 8"->{
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldHData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldHData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect8.text=optionSelected.get(0).masterDescription
                }
                // The three size checks are mutually exclusive, so the different order here gives
                // the same label as in the other fields.
                if(optionSelected.size==0){
                    binding.tvSelect8.text=""
                    binding.tvSelect8.setHint("Select")
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect8.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }




                apiInputModel.genericFieldHData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldHData?.genericFieldData?.clear()
                apiInputModel.genericFieldHData?.genericFieldData?.addAll(selectedList)
            }

            "Field 9"->{
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldIData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldIData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect9.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect9.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect9.text=""
                    binding.tvSelect9.setHint("Select")
                }

                apiInputModel.genericFieldIData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldIData?.genericFieldData?.clear()
                apiInputModel.genericFieldIData?.genericFieldData?.addAll(selectedList)
            }

            "Field 10"->{
                var selectedList=ArrayList<GenericFieldListDto>()
                selectedList.addAll(viewModel.model.genericFieldJData?.genericFieldData!!.filter {
                    it.selected || it.rowStatus==2
                })
                var optionSelected = ArrayList<GenericFieldListDto>()
                optionSelected.addAll(viewModel.model.genericFieldJData?.genericFieldData!!.filter {
                    it.selected
                })

                if (optionSelected.size == 1) {
                    binding.tvSelect10.text=optionSelected.get(0).masterDescription
                }
                if (optionSelected.size > 1) {
                    binding.tvSelect10.text=optionSelected.get(0).masterDescription+" +"+(optionSelected.size-1)+" more"
                }

                if(optionSelected.size==0){
                    binding.tvSelect10.text=""
                    binding.tvSelect10.setHint("Select")
                }

                apiInputModel.genericFieldJData?.genericFieldData=ArrayList()
                apiInputModel.genericFieldJData?.genericFieldData?.clear()
                apiInputModel.genericFieldJData?.genericFieldData?.addAll(selectedList)
            }
            else -> {

            }
        }
    }

}
