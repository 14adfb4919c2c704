/*
 * Turns an inflated view into its binding object for 105 layouts. getDataBinder first converts an
 * R.layout id into a local number from 1 to 105 using INTERNAL_LAYOUT_ID_LOOKUP and checks that
 * the root view has a tag. It then passes the number to one of three helper methods, which compare
 * the tag with a fixed string and construct the matching binding class. getLayoutId goes the other
 * way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a numeric variable id into its name through InnerBrLookup. Each table is static, filled
 * once in a static initializer and only read after that.
 */
package com.ixsaria.sapsalesapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.databinding.AccountCheckInFragmentBindingImpl;
import com.ixsaria.sapsalesapp.databinding.AccountOpportunityFragmentBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityAddImagesBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityCartAddressBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityCartBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityChatChannelBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityChatItemBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityCheckInBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityHomeBottomMenuBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityItemDetailsBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityLoginBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityMailBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityOpportunityDetailsBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityOpportunityDetailsTabsBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivitySelectItemsBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityUploadPurchaseOrderBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ActivityWarehouseStocksBindingImpl;
import com.ixsaria.sapsalesapp.databinding.AppBarMainBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddAddressBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddContactBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddDiscountBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BottomSheetAddOpportunityBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterAccountBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterByNameBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterCheckInBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterCustomerBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterFirebaseOrderJourneyBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterOpportunityBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterOrderJourneyBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BottomSheetNewPurchaseOrderBindingImpl;
import com.ixsaria.sapsalesapp.databinding.BranchListBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ChangeDueDatePopupBindingImpl;
import com.ixsaria.sapsalesapp.databinding.CreditNoteFragmentBindingImpl;
import com.ixsaria.sapsalesapp.databinding.DashboardAccountsFragmentBindingImpl;
import com.ixsaria.sapsalesapp.databinding.DateCenterLayoutBindingImpl;
import com.ixsaria.sapsalesapp.databinding.DetailsFragmentBindingImpl;
import com.ixsaria.sapsalesapp.databinding.DialogAddAccountBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentAccountInfoBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentAccountOpportunityBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentAccountsBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentBillingAddressBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentBranchesBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentNotificationsBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentOpportunityBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentOpportunityCheckinsBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentOpportunityDetailsBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentOrderJourneyBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentPerformInformaBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentProfileBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentReportsBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentShippingAddressBindingImpl;
import com.ixsaria.sapsalesapp.databinding.FragmentStockStatusBindingImpl;
import com.ixsaria.sapsalesapp.databinding.GroupListItemBindingImpl;
import com.ixsaria.sapsalesapp.databinding.HorizontalProgressBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemAddImageBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemAddressBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemAttachmentBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemBillToAddressBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemBranchBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemCallHistoryBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemCartBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemChatProductBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemNotificationBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemPerformaInformaBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemProductsBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemProductsChatViewBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemProductsChatViewLeftBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemPurchaseBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemRowAccountBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemRowAccountsBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemRowListCheckInBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemRowListContactBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemRowOpportunityBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemShipToAddressBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemStockWarehouseBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemUploadImagesBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemUserAddedBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ItemsStocksBindingImpl;
import com.ixsaria.sapsalesapp.databinding.LayoutProgressBindingImpl;
import com.ixsaria.sapsalesapp.databinding.LeftImageLayoutBindingImpl;
import com.ixsaria.sapsalesapp.databinding.LeftItemListBindingImpl;
import com.ixsaria.sapsalesapp.databinding.LeftTextBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ListHeaderBindingImpl;
import com.ixsaria.sapsalesapp.databinding.MessageEditBoxBindingImpl;
import com.ixsaria.sapsalesapp.databinding.PaymentFragmentBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ProgressBindingImpl;
import com.ixsaria.sapsalesapp.databinding.RecievableTimelineActivityBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ReplyContainerBindingImpl;
import com.ixsaria.sapsalesapp.databinding.RightImageLayoutBindingImpl;
import com.ixsaria.sapsalesapp.databinding.RightItemListBindingImpl;
import com.ixsaria.sapsalesapp.databinding.RightItemListLayoutBindingImpl;
import com.ixsaria.sapsalesapp.databinding.RightTextBindingImpl;
import com.ixsaria.sapsalesapp.databinding.RowItemCreditNoteBindingImpl;
import com.ixsaria.sapsalesapp.databinding.RowItemPaymentBindingImpl;
import com.ixsaria.sapsalesapp.databinding.RowItemReceivablesBindingImpl;
import com.ixsaria.sapsalesapp.databinding.RowItemTimelineBindingImpl;
import com.ixsaria.sapsalesapp.databinding.SelectBranchLayoutBindingImpl;
import com.ixsaria.sapsalesapp.databinding.SelectOpportunityBindingImpl;
import com.ixsaria.sapsalesapp.databinding.SelectOpportunityLayoutBindingImpl;
import com.ixsaria.sapsalesapp.databinding.SwitchAccountBottomDialogBindingImpl;
import com.ixsaria.sapsalesapp.databinding.SwitchCompanyItemBindingImpl;
import com.ixsaria.sapsalesapp.databinding.TimelineFragmentBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ToolbarBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ToolbarReceivableTimelineBindingImpl;
import com.ixsaria.sapsalesapp.databinding.ToolbarScanDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, and each public method below overrides a method of that base class.
 * The class has no instance fields, so every instance behaves the same, and all shared state is in
 * the static lookup tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 105 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder relies on 0 meaning
   * "not one of this mapper's layouts". Giving any layout the number 0 would make it look unknown.
   */
  private static final int LAYOUT_ACCOUNTCHECKINFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTOPPORTUNITYFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYADDIMAGES = 3;

  private static final int LAYOUT_ACTIVITYCART = 4;

  private static final int LAYOUT_ACTIVITYCARTADDRESS = 5;

  private static final int LAYOUT_ACTIVITYCHATCHANNEL = 6;

  private static final int LAYOUT_ACTIVITYCHATITEM = 7;

  private static final int LAYOUT_ACTIVITYCHECKIN = 8;

  private static final int LAYOUT_ACTIVITYHOMEBOTTOMMENU = 9;

  private static final int LAYOUT_ACTIVITYITEMDETAILS = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIL = 12;

  private static final int LAYOUT_ACTIVITYOPPORTUNITYDETAILS = 13;

  private static final int LAYOUT_ACTIVITYOPPORTUNITYDETAILSTABS = 14;

  private static final int LAYOUT_ACTIVITYSELECTITEMS = 15;

  private static final int LAYOUT_ACTIVITYUPLOADPURCHASEORDER = 16;

  private static final int LAYOUT_ACTIVITYWAREHOUSESTOCKS = 17;

  private static final int LAYOUT_APPBARMAIN = 18;

  private static final int LAYOUT_BOTTOMSHEETADDADDRESS = 19;

  private static final int LAYOUT_BOTTOMSHEETADDCONTACT = 20;

  private static final int LAYOUT_BOTTOMSHEETADDDISCOUNT = 21;

  private static final int LAYOUT_BOTTOMSHEETADDOPPORTUNITY = 22;

  private static final int LAYOUT_BOTTOMSHEETFILTERACCOUNT = 23;

  private static final int LAYOUT_BOTTOMSHEETFILTERBYNAME = 24;

  private static final int LAYOUT_BOTTOMSHEETFILTERCHECKIN = 25;

  private static final int LAYOUT_BOTTOMSHEETFILTERCUSTOMER = 26;

  /**
   * The numbers follow the layout file names in sorted order, so this one sits between
   * bottom_sheet_filter_customer (26) and bottom_sheet_filter_opportunity (28). Only their
   * consecutiveness matters to the grouping by 50 in getDataBinder.
   */
  private static final int LAYOUT_BOTTOMSHEETFILTERFIREBASEORDERJOURNEY = 27;

  private static final int LAYOUT_BOTTOMSHEETFILTEROPPORTUNITY = 28;

  private static final int LAYOUT_BOTTOMSHEETFILTERORDERJOURNEY = 29;

  private static final int LAYOUT_BOTTOMSHEETNEWPURCHASEORDER = 30;

  private static final int LAYOUT_BRANCHLIST = 31;

  private static final int LAYOUT_CHANGEDUEDATEPOPUP = 32;

  private static final int LAYOUT_CREDITNOTEFRAGMENT = 33;

  private static final int LAYOUT_DASHBOARDACCOUNTSFRAGMENT = 34;

  private static final int LAYOUT_DATECENTERLAYOUT = 35;

  private static final int LAYOUT_DETAILSFRAGMENT = 36;

  private static final int LAYOUT_DIALOGADDACCOUNT = 37;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 38;

  private static final int LAYOUT_FRAGMENTACCOUNTOPPORTUNITY = 39;

  private static final int LAYOUT_FRAGMENTACCOUNTS = 40;

  private static final int LAYOUT_FRAGMENTBILLINGADDRESS = 41;

  private static final int LAYOUT_FRAGMENTBRANCHES = 42;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 43;

  private static final int LAYOUT_FRAGMENTOPPORTUNITY = 44;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYCHECKINS = 45;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYDETAILS = 46;

  private static final int LAYOUT_FRAGMENTORDERJOURNEY = 47;

  private static final int LAYOUT_FRAGMENTPERFORMINFORMA = 48;

  private static final int LAYOUT_FRAGMENTPROFILE = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because integer division gives
   * (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTREPORTS = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. If
   * numbers shift so that a layout crosses this boundary, its case block must move to the other
   * helper, or that helper's switch misses it and returns null.
   */
  private static final int LAYOUT_FRAGMENTSHIPPINGADDRESS = 51;

  private static final int LAYOUT_FRAGMENTSTOCKSTATUS = 52;

  private static final int LAYOUT_GROUPLISTITEM = 53;

  private static final int LAYOUT_HORIZONTALPROGRESS = 54;

  private static final int LAYOUT_ITEMADDIMAGE = 55;

  private static final int LAYOUT_ITEMADDRESS = 56;

  private static final int LAYOUT_ITEMATTACHMENT = 57;

  private static final int LAYOUT_ITEMBILLTOADDRESS = 58;

  private static final int LAYOUT_ITEMBRANCH = 59;

  private static final int LAYOUT_ITEMCALLHISTORY = 60;

  private static final int LAYOUT_ITEMCART = 61;

  private static final int LAYOUT_ITEMCHATPRODUCT = 62;

  private static final int LAYOUT_ITEMNOTIFICATION = 63;

  private static final int LAYOUT_ITEMPERFORMAINFORMA = 64;

  private static final int LAYOUT_ITEMPRODUCTS = 65;

  private static final int LAYOUT_ITEMPRODUCTSCHATVIEW = 66;

  private static final int LAYOUT_ITEMPRODUCTSCHATVIEWLEFT = 67;

  private static final int LAYOUT_ITEMPURCHASE = 68;

  private static final int LAYOUT_ITEMROWACCOUNT = 69;

  private static final int LAYOUT_ITEMROWACCOUNTS = 70;

  private static final int LAYOUT_ITEMROWLISTCHECKIN = 71;

  private static final int LAYOUT_ITEMROWLISTCONTACT = 72;

  private static final int LAYOUT_ITEMROWOPPORTUNITY = 73;

  private static final int LAYOUT_ITEMSHIPTOADDRESS = 74;

  private static final int LAYOUT_ITEMSTOCKWAREHOUSE = 75;

  private static final int LAYOUT_ITEMUPLOADIMAGES = 76;

  private static final int LAYOUT_ITEMUSERADDED = 77;

  /**
   * The sorted order places items_stocks after item_user_added: the names first differ at their
   * fifth character, and '_' (95) sorts before 's' (115).
   */
  private static final int LAYOUT_ITEMSSTOCKS = 78;

  private static final int LAYOUT_LAYOUTPROGRESS = 79;

  private static final int LAYOUT_LEFTIMAGELAYOUT = 80;

  private static final int LAYOUT_LEFTITEMLIST = 81;

  private static final int LAYOUT_LEFTTEXT = 82;

  private static final int LAYOUT_LISTHEADER = 83;

  private static final int LAYOUT_MESSAGEEDITBOX = 84;

  private static final int LAYOUT_PAYMENTFRAGMENT = 85;

  private static final int LAYOUT_PROGRESS = 86;

  private static final int LAYOUT_RECIEVABLETIMELINEACTIVITY = 87;

  private static final int LAYOUT_REPLYCONTAINER = 88;

  private static final int LAYOUT_RIGHTIMAGELAYOUT = 89;

  private static final int LAYOUT_RIGHTITEMLIST = 90;

  private static final int LAYOUT_RIGHTITEMLISTLAYOUT = 91;

  private static final int LAYOUT_RIGHTTEXT = 92;

  private static final int LAYOUT_ROWITEMCREDITNOTE = 93;

  private static final int LAYOUT_ROWITEMPAYMENT = 94;

  private static final int LAYOUT_ROWITEMRECEIVABLES = 95;

  private static final int LAYOUT_ROWITEMTIMELINE = 96;

  private static final int LAYOUT_SELECTBRANCHLAYOUT = 97;

  private static final int LAYOUT_SELECTOPPORTUNITY = 98;

  private static final int LAYOUT_SELECTOPPORTUNITYLAYOUT = 99;

  /**
   * 100 is the last number for internalGetViewDataBinding1, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_SWITCHACCOUNTBOTTOMDIALOG = 100;

  /**
   * 101 starts the third group, since (101 - 1) / 50 = 2, so its case lives in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SWITCHCOMPANYITEM = 101;

  private static final int LAYOUT_TIMELINEFRAGMENT = 102;

  private static final int LAYOUT_TOOLBAR = 103;

  private static final int LAYOUT_TOOLBARRECEIVABLETIMELINE = 104;

  /**
   * 105 is the highest number and also the initial capacity passed to both lookup tables. A new
   * layout would take 106, needs a case in internalGetViewDataBinding2 because (106 - 1) / 50 = 2,
   * and needs entries in both static blocks.
   */
  private static final int LAYOUT_TOOLBARSCANDATA = 105;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. The 105 is only a starting
   * capacity, and SparseIntArray grows if more entries are put. Only getDataBinder reads this
   * table, in both overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Each put pairs one layout resource with its local number. If a layout has a case block but
    // no entry here, getDataBinder returns null for it, because the lookup yields 0 and the
    // helpers are never called.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_check_in_fragment, LAYOUT_ACCOUNTCHECKINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_opportunity_fragment, LAYOUT_ACCOUNTOPPORTUNITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_images, LAYOUT_ACTIVITYADDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_address, LAYOUT_ACTIVITYCARTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_channel, LAYOUT_ACTIVITYCHATCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_item, LAYOUT_ACTIVITYCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in, LAYOUT_ACTIVITYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_bottom_menu, LAYOUT_ACTIVITYHOMEBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_details, LAYOUT_ACTIVITYITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail, LAYOUT_ACTIVITYMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opportunity_details, LAYOUT_ACTIVITYOPPORTUNITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opportunity_details_tabs, LAYOUT_ACTIVITYOPPORTUNITYDETAILSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_items, LAYOUT_ACTIVITYSELECTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_purchase_order, LAYOUT_ACTIVITYUPLOADPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_stocks, LAYOUT_ACTIVITYWAREHOUSESTOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_address, LAYOUT_BOTTOMSHEETADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_contact, LAYOUT_BOTTOMSHEETADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_discount, LAYOUT_BOTTOMSHEETADDDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_opportunity, LAYOUT_BOTTOMSHEETADDOPPORTUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_account, LAYOUT_BOTTOMSHEETFILTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_by_name, LAYOUT_BOTTOMSHEETFILTERBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_check_in, LAYOUT_BOTTOMSHEETFILTERCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_customer, LAYOUT_BOTTOMSHEETFILTERCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_firebase_order_journey, LAYOUT_BOTTOMSHEETFILTERFIREBASEORDERJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_opportunity, LAYOUT_BOTTOMSHEETFILTEROPPORTUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_order_journey, LAYOUT_BOTTOMSHEETFILTERORDERJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_new_purchase_order, LAYOUT_BOTTOMSHEETNEWPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branch_list, LAYOUT_BRANCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_due_date_popup, LAYOUT_CHANGEDUEDATEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_note_fragment, LAYOUT_CREDITNOTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_accounts_fragment, LAYOUT_DASHBOARDACCOUNTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_center_layout, LAYOUT_DATECENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_fragment, LAYOUT_DETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_account, LAYOUT_DIALOGADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_opportunity, LAYOUT_FRAGMENTACCOUNTOPPORTUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_address, LAYOUT_FRAGMENTBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branches, LAYOUT_FRAGMENTBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity, LAYOUT_FRAGMENTOPPORTUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_checkins, LAYOUT_FRAGMENTOPPORTUNITYCHECKINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_details, LAYOUT_FRAGMENTOPPORTUNITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_journey, LAYOUT_FRAGMENTORDERJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perform_informa, LAYOUT_FRAGMENTPERFORMINFORMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_address, LAYOUT_FRAGMENTSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_status, LAYOUT_FRAGMENTSTOCKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_list_item, LAYOUT_GROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_progress, LAYOUT_HORIZONTALPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_image, LAYOUT_ITEMADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_to_address, LAYOUT_ITEMBILLTOADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch, LAYOUT_ITEMBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_history, LAYOUT_ITEMCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_product, LAYOUT_ITEMCHATPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performa_informa, LAYOUT_ITEMPERFORMAINFORMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_products, LAYOUT_ITEMPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_products_chat_view, LAYOUT_ITEMPRODUCTSCHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_products_chat_view_left, LAYOUT_ITEMPRODUCTSCHATVIEWLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase, LAYOUT_ITEMPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_account, LAYOUT_ITEMROWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_accounts, LAYOUT_ITEMROWACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_list_check_in, LAYOUT_ITEMROWLISTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_list_contact, LAYOUT_ITEMROWLISTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_opportunity, LAYOUT_ITEMROWOPPORTUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ship_to_address, LAYOUT_ITEMSHIPTOADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_warehouse, LAYOUT_ITEMSTOCKWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_images, LAYOUT_ITEMUPLOADIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_added, LAYOUT_ITEMUSERADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_stocks, LAYOUT_ITEMSSTOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_image_layout, LAYOUT_LEFTIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_item_list, LAYOUT_LEFTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_text, LAYOUT_LEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header, LAYOUT_LISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_edit_box, LAYOUT_MESSAGEEDITBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_fragment, LAYOUT_PAYMENTFRAGMENT);
    // R.layout.progress maps to 86, so a progress view goes to internalGetViewDataBinding1 via (86
    // - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress, LAYOUT_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recievable_timeline_activity, LAYOUT_RECIEVABLETIMELINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_container, LAYOUT_REPLYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_image_layout, LAYOUT_RIGHTIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_item_list, LAYOUT_RIGHTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_item_list_layout, LAYOUT_RIGHTITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_text, LAYOUT_RIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_credit_note, LAYOUT_ROWITEMCREDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_payment, LAYOUT_ROWITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_receivables, LAYOUT_ROWITEMRECEIVABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_timeline, LAYOUT_ROWITEMTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_branch_layout, LAYOUT_SELECTBRANCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_opportunity, LAYOUT_SELECTOPPORTUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_opportunity_layout, LAYOUT_SELECTOPPORTUNITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_account_bottom_dialog, LAYOUT_SWITCHACCOUNTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_company_item, LAYOUT_SWITCHCOMPANYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_fragment, LAYOUT_TIMELINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_receivable_timeline, LAYOUT_TOOLBARRECEIVABLETIMELINE);
    // This block runs once, when the class is initialized, which happens before any static table
    // can be read through getDataBinder. Nothing in the class writes to the table afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_scan_data, LAYOUT_TOOLBARSCANDATA);
  }

  /**
   * Single-root path. It returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP and throws
   * when the layout is known but its root view has no tag or the wrong tag. Example for
   * R.layout.item_cart: the lookup gives 61, the tag is present, and (61 - 1) / 50 = 1.
   * internalGetViewDataBinding1 then compares the tag with "layout/item_cart_0" and, on a match,
   * returns a new ItemCartBindingImpl built from the same component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id that the static block did not put, such as a layout
    // id that belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero therefore skips straight to the final null return, and the tag of such a view is never
    // read.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helper methods do not call getTag again.
      final Object tag = view.getTag();
      // A known layout without a tag throws a RuntimeException instead of returning null. A
      // missing tag therefore surfaces as an exception, while an unknown layout surfaces as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The switch has no default branch. Local numbers stop at 105, so the index is always 0, 1
      // or 2: 1 to 50 give 0, 51 to 100 give 1, and 101 to 105 give 2. A number above 150 would
      // give index 3 and fall through to the null return.
      switch(methodIndex) {
        case 0: {
          // Numbers 1 to 50, from account_check_in_fragment to fragment_reports.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 100, from fragment_shipping_address to switch_account_bottom_dialog.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Numbers 101 to 105, from switch_company_item to toolbar_scan_data.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id; a known id either returns a binding from a helper or
    // throws inside one.
    return null;
  }

  /**
   * Multi-root overload. A null or empty array returns null at once. For a known layout, the first
   * view's tag is still checked and a missing tag throws. No branch here builds a binding from
   * several root views, so every path that does not throw ends in null, whatever the tag says.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for known layouts whose first view has a tag, as well as for unknown layouts.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. Example: "layout/progress_0" returns
   * R.layout.progress. A string not put into InnerLayoutIdLookup, such as "layout/progress_1",
   * returns 0, and so does null. The result can then be passed to getDataBinder as its layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap would accept a null key, but this early test returns the not-found value 0 without
    // touching the map or loading its nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that nested class and runs its static block.
    // The map is therefore built the first time this line runs with a non-null tag, not when the
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a missing entry directly would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name through InnerBrLookup. Ids 0 to 33 are filled: for
   * example, 21 gives "model" and 33 gives "viewModel". SparseArray.get returns null for any other
   * id, such as 34 or a negative number, and that null is passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here triggers InnerBrLookup's static block, so the names
    // are built only once this method is used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding two further mappers: the one from
   * androidx.databinding.library.baseAdapters and the one from the gun0912.tedimagepicker package.
   * Callers get a fresh ArrayList each time, so changing the returned list does not affect later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified class names are needed because both library mappers share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag string. Anything else,
   * including a tag that is not a String, makes it throw an IllegalArgumentException naming the
   * layout and the received tag. The final return null is reached only for a number outside 1 to
   * 50, which getDataBinder never passes here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: a view from account_check_in_fragment whose tag is
      // "layout/account_check_in_fragment_0" gets a new AccountCheckInFragmentBindingImpl. The
      // same layout with any other tag throws.
      case  LAYOUT_ACCOUNTCHECKINFRAGMENT: {
        // The string literal is the receiver of equals, so a tag of any type can be compared
        // without a cast, and a tag of another type simply fails to match. Null tags are already
        // rejected in getDataBinder before any helper runs.
        if ("layout/account_check_in_fragment_0".equals(tag)) {
          // A new binding object is created on each call; nothing here caches bindings per view.
          return new AccountCheckInFragmentBindingImpl(component, view);
        }
        // The message includes the received tag through string concatenation, which uses the tag's
        // toString, so non-String tags also show up in the text.
        throw new IllegalArgumentException("The tag for account_check_in_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTOPPORTUNITYFRAGMENT: {
        if ("layout/account_opportunity_fragment_0".equals(tag)) {
          return new AccountOpportunityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_opportunity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDIMAGES: {
        if ("layout/activity_add_images_0".equals(tag)) {
          return new ActivityAddImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTADDRESS: {
        if ("layout/activity_cart_address_0".equals(tag)) {
          return new ActivityCartAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATCHANNEL: {
        if ("layout/activity_chat_channel_0".equals(tag)) {
          return new ActivityChatChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATITEM: {
        if ("layout/activity_chat_item_0".equals(tag)) {
          return new ActivityChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKIN: {
        if ("layout/activity_check_in_0".equals(tag)) {
          return new ActivityCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
      }
      // The case is chosen by layout number, not by tag. A view from activity_home_bottom_menu
      // whose tag names another layout therefore throws here instead of being sent to that other
      // layout's binding class.
      case  LAYOUT_ACTIVITYHOMEBOTTOMMENU: {
        if ("layout/activity_home_bottom_menu_0".equals(tag)) {
          return new ActivityHomeBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMDETAILS: {
        if ("layout/activity_item_details_0".equals(tag)) {
          return new ActivityItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIL: {
        if ("layout/activity_mail_0".equals(tag)) {
          return new ActivityMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPPORTUNITYDETAILS: {
        if ("layout/activity_opportunity_details_0".equals(tag)) {
          return new ActivityOpportunityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opportunity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPPORTUNITYDETAILSTABS: {
        if ("layout/activity_opportunity_details_tabs_0".equals(tag)) {
          return new ActivityOpportunityDetailsTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opportunity_details_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTITEMS: {
        if ("layout/activity_select_items_0".equals(tag)) {
          return new ActivitySelectItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPURCHASEORDER: {
        if ("layout/activity_upload_purchase_order_0".equals(tag)) {
          return new ActivityUploadPurchaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_purchase_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAREHOUSESTOCKS: {
        if ("layout/activity_warehouse_stocks_0".equals(tag)) {
          return new ActivityWarehouseStocksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warehouse_stocks is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADDADDRESS: {
        if ("layout/bottom_sheet_add_address_0".equals(tag)) {
          return new BottomSheetAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADDCONTACT: {
        if ("layout/bottom_sheet_add_contact_0".equals(tag)) {
          return new BottomSheetAddContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADDDISCOUNT: {
        if ("layout/bottom_sheet_add_discount_0".equals(tag)) {
          return new BottomSheetAddDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADDOPPORTUNITY: {
        if ("layout/bottom_sheet_add_opportunity_0".equals(tag)) {
          return new BottomSheetAddOpportunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_opportunity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFILTERACCOUNT: {
        if ("layout/bottom_sheet_filter_account_0".equals(tag)) {
          return new BottomSheetFilterAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter_account is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFILTERBYNAME: {
        if ("layout/bottom_sheet_filter_by_name_0".equals(tag)) {
          return new BottomSheetFilterByNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter_by_name is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFILTERCHECKIN: {
        if ("layout/bottom_sheet_filter_check_in_0".equals(tag)) {
          return new BottomSheetFilterCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFILTERCUSTOMER: {
        if ("layout/bottom_sheet_filter_customer_0".equals(tag)) {
          return new BottomSheetFilterCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter_customer is invalid. Received: " + tag);
      }
      // Every tag string has the form "layout/" plus the layout name plus "_0", and it is matched
      // exactly. Renaming a layout file means changing this literal, the R.layout entry in
      // INTERNAL_LAYOUT_ID_LOOKUP and the matching key in InnerLayoutIdLookup together, or the
      // views will throw or map to 0.
      case  LAYOUT_BOTTOMSHEETFILTERFIREBASEORDERJOURNEY: {
        if ("layout/bottom_sheet_filter_firebase_order_journey_0".equals(tag)) {
          return new BottomSheetFilterFirebaseOrderJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter_firebase_order_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFILTEROPPORTUNITY: {
        if ("layout/bottom_sheet_filter_opportunity_0".equals(tag)) {
          return new BottomSheetFilterOpportunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter_opportunity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFILTERORDERJOURNEY: {
        if ("layout/bottom_sheet_filter_order_journey_0".equals(tag)) {
          return new BottomSheetFilterOrderJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter_order_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETNEWPURCHASEORDER: {
        if ("layout/bottom_sheet_new_purchase_order_0".equals(tag)) {
          return new BottomSheetNewPurchaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_new_purchase_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANCHLIST: {
        if ("layout/branch_list_0".equals(tag)) {
          return new BranchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for branch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEDUEDATEPOPUP: {
        if ("layout/change_due_date_popup_0".equals(tag)) {
          return new ChangeDueDatePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_due_date_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITNOTEFRAGMENT: {
        if ("layout/credit_note_fragment_0".equals(tag)) {
          return new CreditNoteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_note_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDACCOUNTSFRAGMENT: {
        if ("layout/dashboard_accounts_fragment_0".equals(tag)) {
          return new DashboardAccountsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_accounts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DATECENTERLAYOUT: {
        if ("layout/date_center_layout_0".equals(tag)) {
          return new DateCenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_center_layout is invalid. Received: " + tag);
      }
      // details_fragment is number 36, so getDataBinder computes (36 - 1) / 50 = 0 and reaches
      // this case through internalGetViewDataBinding0.
      case  LAYOUT_DETAILSFRAGMENT: {
        if ("layout/details_fragment_0".equals(tag)) {
          return new DetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDACCOUNT: {
        if ("layout/dialog_add_account_0".equals(tag)) {
          return new DialogAddAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTINFO: {
        if ("layout/fragment_account_info_0".equals(tag)) {
          return new FragmentAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTOPPORTUNITY: {
        if ("layout/fragment_account_opportunity_0".equals(tag)) {
          return new FragmentAccountOpportunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_opportunity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTS: {
        if ("layout/fragment_accounts_0".equals(tag)) {
          return new FragmentAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLINGADDRESS: {
        if ("layout/fragment_billing_address_0".equals(tag)) {
          return new FragmentBillingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANCHES: {
        if ("layout/fragment_branches_0".equals(tag)) {
          return new FragmentBranchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_branches is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITY: {
        if ("layout/fragment_opportunity_0".equals(tag)) {
          return new FragmentOpportunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYCHECKINS: {
        if ("layout/fragment_opportunity_checkins_0".equals(tag)) {
          return new FragmentOpportunityCheckinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_checkins is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYDETAILS: {
        if ("layout/fragment_opportunity_details_0".equals(tag)) {
          return new FragmentOpportunityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERJOURNEY: {
        if ("layout/fragment_order_journey_0".equals(tag)) {
          return new FragmentOrderJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERFORMINFORMA: {
        if ("layout/fragment_perform_informa_0".equals(tag)) {
          return new FragmentPerformInformaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_perform_informa is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTS: {
        if ("layout/fragment_reports_0".equals(tag)) {
          return new FragmentReportsBindingImpl(component, view);
        }
        // This is the last case in the first helper, for number 50. The next layout in sorted
        // order, fragment_shipping_address, is handled in internalGetViewDataBinding1 because its
        // number is 51.
        throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles numbers 51 to 100, with the same exact tag test and the same exception on a mismatch
   * as the first helper. Each case builds its binding class from the component and view it was
   * given. The trailing null is reached only for numbers outside 51 to 100.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: R.layout.fragment_shipping_address maps to 51, and (51 - 1) / 50 = 1 sends
      // control here. The tag must then be exactly "layout/fragment_shipping_address_0".
      case  LAYOUT_FRAGMENTSHIPPINGADDRESS: {
        if ("layout/fragment_shipping_address_0".equals(tag)) {
          return new FragmentShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKSTATUS: {
        if ("layout/fragment_stock_status_0".equals(tag)) {
          return new FragmentStockStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_status is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLISTITEM: {
        if ("layout/group_list_item_0".equals(tag)) {
          return new GroupListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALPROGRESS: {
        if ("layout/horizontal_progress_0".equals(tag)) {
          return new HorizontalProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDIMAGE: {
        if ("layout/item_add_image_0".equals(tag)) {
          return new ItemAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENT: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLTOADDRESS: {
        if ("layout/item_bill_to_address_0".equals(tag)) {
          return new ItemBillToAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_to_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANCH: {
        if ("layout/item_branch_0".equals(tag)) {
          return new ItemBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLHISTORY: {
        if ("layout/item_call_history_0".equals(tag)) {
          return new ItemCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATPRODUCT: {
        if ("layout/item_chat_product_0".equals(tag)) {
          return new ItemChatProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERFORMAINFORMA: {
        if ("layout/item_performa_informa_0".equals(tag)) {
          return new ItemPerformaInformaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performa_informa is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTS: {
        if ("layout/item_products_0".equals(tag)) {
          return new ItemProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSCHATVIEW: {
        if ("layout/item_products_chat_view_0".equals(tag)) {
          return new ItemProductsChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_products_chat_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSCHATVIEWLEFT: {
        if ("layout/item_products_chat_view_left_0".equals(tag)) {
          return new ItemProductsChatViewLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_products_chat_view_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASE: {
        if ("layout/item_purchase_0".equals(tag)) {
          return new ItemPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWACCOUNT: {
        if ("layout/item_row_account_0".equals(tag)) {
          return new ItemRowAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWACCOUNTS: {
        if ("layout/item_row_accounts_0".equals(tag)) {
          return new ItemRowAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWLISTCHECKIN: {
        if ("layout/item_row_list_check_in_0".equals(tag)) {
          return new ItemRowListCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_list_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWLISTCONTACT: {
        if ("layout/item_row_list_contact_0".equals(tag)) {
          return new ItemRowListContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_list_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWOPPORTUNITY: {
        if ("layout/item_row_opportunity_0".equals(tag)) {
          return new ItemRowOpportunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_opportunity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPTOADDRESS: {
        if ("layout/item_ship_to_address_0".equals(tag)) {
          return new ItemShipToAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ship_to_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKWAREHOUSE: {
        if ("layout/item_stock_warehouse_0".equals(tag)) {
          return new ItemStockWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_warehouse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADIMAGES: {
        if ("layout/item_upload_images_0".equals(tag)) {
          return new ItemUploadImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERADDED: {
        if ("layout/item_user_added_0".equals(tag)) {
          return new ItemUserAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_added is invalid. Received: " + tag);
      }
      // items_stocks (78) and item_user_added (77) have different numbers and tags. A view
      // inflated from one layout but tagged with the other layout's string throws, because the
      // case is chosen by the layout number before the tag is compared.
      case  LAYOUT_ITEMSSTOCKS: {
        if ("layout/items_stocks_0".equals(tag)) {
          return new ItemsStocksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_stocks is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESS: {
        if ("layout/layout_progress_0".equals(tag)) {
          return new LayoutProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LEFTIMAGELAYOUT: {
        if ("layout/left_image_layout_0".equals(tag)) {
          return new LeftImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for left_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LEFTITEMLIST: {
        if ("layout/left_item_list_0".equals(tag)) {
          return new LeftItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for left_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LEFTTEXT: {
        if ("layout/left_text_0".equals(tag)) {
          return new LeftTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for left_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADER: {
        if ("layout/list_header_0".equals(tag)) {
          return new ListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEEDITBOX: {
        if ("layout/message_edit_box_0".equals(tag)) {
          return new MessageEditBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_edit_box is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTFRAGMENT: {
        if ("layout/payment_fragment_0".equals(tag)) {
          return new PaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_fragment is invalid. Received: " + tag);
      }
      // "layout/progress_0" is compared as a whole string. A progress view tagged
      // "layout/layout_progress_0" or "layout/horizontal_progress_0" throws here; it is not
      // redirected to LayoutProgressBindingImpl or HorizontalProgressBindingImpl.
      case  LAYOUT_PROGRESS: {
        if ("layout/progress_0".equals(tag)) {
          return new ProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIEVABLETIMELINEACTIVITY: {
        if ("layout/recievable_timeline_activity_0".equals(tag)) {
          return new RecievableTimelineActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recievable_timeline_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYCONTAINER: {
        if ("layout/reply_container_0".equals(tag)) {
          return new ReplyContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_container is invalid. Received: " + tag);
      }
      case  LAYOUT_RIGHTIMAGELAYOUT: {
        if ("layout/right_image_layout_0".equals(tag)) {
          return new RightImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RIGHTITEMLIST: {
        if ("layout/right_item_list_0".equals(tag)) {
          return new RightItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_item_list is invalid. Received: " + tag);
      }
      // right_item_list_layout (91) and right_item_list (90) are separate layouts with separate
      // tags and binding classes. Neither tag matches the other's literal, because equals compares
      // the full string, not a prefix.
      case  LAYOUT_RIGHTITEMLISTLAYOUT: {
        if ("layout/right_item_list_layout_0".equals(tag)) {
          return new RightItemListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_item_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RIGHTTEXT: {
        if ("layout/right_text_0".equals(tag)) {
          return new RightTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMCREDITNOTE: {
        if ("layout/row_item_credit_note_0".equals(tag)) {
          return new RowItemCreditNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_credit_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMPAYMENT: {
        if ("layout/row_item_payment_0".equals(tag)) {
          return new RowItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMRECEIVABLES: {
        if ("layout/row_item_receivables_0".equals(tag)) {
          return new RowItemReceivablesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_receivables is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMTIMELINE: {
        if ("layout/row_item_timeline_0".equals(tag)) {
          return new RowItemTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTBRANCHLAYOUT: {
        if ("layout/select_branch_layout_0".equals(tag)) {
          return new SelectBranchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_branch_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTOPPORTUNITY: {
        if ("layout/select_opportunity_0".equals(tag)) {
          return new SelectOpportunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_opportunity is invalid. Received: " + tag);
      }
      // Likewise, select_opportunity (98) and select_opportunity_layout (99) each accept only
      // their own full tag string.
      case  LAYOUT_SELECTOPPORTUNITYLAYOUT: {
        if ("layout/select_opportunity_layout_0".equals(tag)) {
          return new SelectOpportunityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_opportunity_layout is invalid. Received: " + tag);
      }
      // This is the last case in the second helper, for number 100. The following layout,
      // switch_company_item, is number 101 and is handled in internalGetViewDataBinding2.
      case  LAYOUT_SWITCHACCOUNTBOTTOMDIALOG: {
        if ("layout/switch_account_bottom_dialog_0".equals(tag)) {
          return new SwitchAccountBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_account_bottom_dialog is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles the last five numbers, 101 to 105, with the same tag test as the other helpers. Any
   * layout numbered 106 to 150 would also be dispatched to this method, since (n - 1) / 50 = 2 for
   * each of them.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_SWITCHCOMPANYITEM: {
        if ("layout/switch_company_item_0".equals(tag)) {
          return new SwitchCompanyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_company_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMELINEFRAGMENT: {
        if ("layout/timeline_fragment_0".equals(tag)) {
          return new TimelineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timeline_fragment is invalid. Received: " + tag);
      }
      // Example: R.layout.toolbar maps to 103, and (103 - 1) / 50 = 2 sends it here. The tag
      // "layout/toolbar_0" produces a ToolbarBindingImpl, and any other tag throws.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARRECEIVABLETIMELINE: {
        if ("layout/toolbar_receivable_timeline_0".equals(tag)) {
          return new ToolbarReceivableTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_receivable_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSCANDATA: {
        if ("layout/toolbar_scan_data_0".equals(tag)) {
          return new ToolbarScanDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_scan_data is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Maps numeric variable ids to their names, and only convertBrIdToString reads it. As a nested
   * static class, its table is built the first time sKeys is accessed, not when the outer class
   * loads. The ids run from 0 to 33 with no gaps, which matches the initial capacity of 34.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 is "_all". From id 1 on, the names are in case-sensitive sorted order, with capital
      // letters before lower case, which is why selectType (24) comes before selectedAlbum (25).
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "background");
      sKeys.put(3, "buttonBackground");
      sKeys.put(4, "buttonDrawableOnly");
      sKeys.put(5, "buttonGravity");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "buttonTextColor");
      sKeys.put(8, "chatDate");
      sKeys.put(9, "childClick");
      sKeys.put(10, "dto");
      sKeys.put(11, "fireBaseChatThreadObj");
      sKeys.put(12, "imageCountFormat");
      sKeys.put(13, "isAlbumOpened");
      sKeys.put(14, "isOpened");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "itemImage");
      sKeys.put(17, "items");
      sKeys.put(18, "media");
      sKeys.put(19, "mediaCountText");
      sKeys.put(20, "message");
      sKeys.put(21, "model");
      sKeys.put(22, "oppName");
      sKeys.put(23, "path");
      sKeys.put(24, "selectType");
      sKeys.put(25, "selectedAlbum");
      sKeys.put(26, "selectedNumber");
      sKeys.put(27, "showButton");
      sKeys.put(28, "showZoom");
      sKeys.put(29, "text");
      sKeys.put(30, "textColor");
      sKeys.put(31, "uri");
      sKeys.put(32, "view");
      // 33 is the highest id filled, so convertBrIdToString(34) returns null.
      sKeys.put(33, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, mapping a tag string to an R.layout id, with one entry per
   * layout. Each key must equal the literal compared in that layout's case block, so that a tag
   * accepted by getDataBinder also resolves here. Like InnerBrLookup, it is built on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor, a requested capacity of 105 rounds up to 128 buckets with a
     * resize threshold of 96. Putting all 105 entries therefore triggers one resize while the
     * static block runs. This affects only memory use, not the lookup results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Keys here and values in INTERNAL_LAYOUT_ID_LOOKUP use the same R.layout constants, so the
      // two tables chain together. For example, "layout/account_check_in_fragment_0" gives
      // R.layout.account_check_in_fragment here, and INTERNAL_LAYOUT_ID_LOOKUP turns that into
      // local number 1.
      sKeys.put("layout/account_check_in_fragment_0", R.layout.account_check_in_fragment);
      sKeys.put("layout/account_opportunity_fragment_0", R.layout.account_opportunity_fragment);
      sKeys.put("layout/activity_add_images_0", R.layout.activity_add_images);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_cart_address_0", R.layout.activity_cart_address);
      sKeys.put("layout/activity_chat_channel_0", R.layout.activity_chat_channel);
      sKeys.put("layout/activity_chat_item_0", R.layout.activity_chat_item);
      sKeys.put("layout/activity_check_in_0", R.layout.activity_check_in);
      sKeys.put("layout/activity_home_bottom_menu_0", R.layout.activity_home_bottom_menu);
      sKeys.put("layout/activity_item_details_0", R.layout.activity_item_details);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mail_0", R.layout.activity_mail);
      sKeys.put("layout/activity_opportunity_details_0", R.layout.activity_opportunity_details);
      sKeys.put("layout/activity_opportunity_details_tabs_0", R.layout.activity_opportunity_details_tabs);
      sKeys.put("layout/activity_select_items_0", R.layout.activity_select_items);
      sKeys.put("layout/activity_upload_purchase_order_0", R.layout.activity_upload_purchase_order);
      sKeys.put("layout/activity_warehouse_stocks_0", R.layout.activity_warehouse_stocks);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/bottom_sheet_add_address_0", R.layout.bottom_sheet_add_address);
      sKeys.put("layout/bottom_sheet_add_contact_0", R.layout.bottom_sheet_add_contact);
      sKeys.put("layout/bottom_sheet_add_discount_0", R.layout.bottom_sheet_add_discount);
      sKeys.put("layout/bottom_sheet_add_opportunity_0", R.layout.bottom_sheet_add_opportunity);
      sKeys.put("layout/bottom_sheet_filter_account_0", R.layout.bottom_sheet_filter_account);
      sKeys.put("layout/bottom_sheet_filter_by_name_0", R.layout.bottom_sheet_filter_by_name);
      sKeys.put("layout/bottom_sheet_filter_check_in_0", R.layout.bottom_sheet_filter_check_in);
      sKeys.put("layout/bottom_sheet_filter_customer_0", R.layout.bottom_sheet_filter_customer);
      sKeys.put("layout/bottom_sheet_filter_firebase_order_journey_0", R.layout.bottom_sheet_filter_firebase_order_journey);
      sKeys.put("layout/bottom_sheet_filter_opportunity_0", R.layout.bottom_sheet_filter_opportunity);
      sKeys.put("layout/bottom_sheet_filter_order_journey_0", R.layout.bottom_sheet_filter_order_journey);
      sKeys.put("layout/bottom_sheet_new_purchase_order_0", R.layout.bottom_sheet_new_purchase_order);
      sKeys.put("layout/branch_list_0", R.layout.branch_list);
      sKeys.put("layout/change_due_date_popup_0", R.layout.change_due_date_popup);
      sKeys.put("layout/credit_note_fragment_0", R.layout.credit_note_fragment);
      sKeys.put("layout/dashboard_accounts_fragment_0", R.layout.dashboard_accounts_fragment);
      sKeys.put("layout/date_center_layout_0", R.layout.date_center_layout);
      sKeys.put("layout/details_fragment_0", R.layout.details_fragment);
      sKeys.put("layout/dialog_add_account_0", R.layout.dialog_add_account);
      sKeys.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      sKeys.put("layout/fragment_account_opportunity_0", R.layout.fragment_account_opportunity);
      sKeys.put("layout/fragment_accounts_0", R.layout.fragment_accounts);
      sKeys.put("layout/fragment_billing_address_0", R.layout.fragment_billing_address);
      sKeys.put("layout/fragment_branches_0", R.layout.fragment_branches);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_opportunity_0", R.layout.fragment_opportunity);
      sKeys.put("layout/fragment_opportunity_checkins_0", R.layout.fragment_opportunity_checkins);
      sKeys.put("layout/fragment_opportunity_details_0", R.layout.fragment_opportunity_details);
      sKeys.put("layout/fragment_order_journey_0", R.layout.fragment_order_journey);
      sKeys.put("layout/fragment_perform_informa_0", R.layout.fragment_perform_informa);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_reports_0", R.layout.fragment_reports);
      sKeys.put("layout/fragment_shipping_address_0", R.layout.fragment_shipping_address);
      sKeys.put("layout/fragment_stock_status_0", R.layout.fragment_stock_status);
      sKeys.put("layout/group_list_item_0", R.layout.group_list_item);
      sKeys.put("layout/horizontal_progress_0", R.layout.horizontal_progress);
      sKeys.put("layout/item_add_image_0", R.layout.item_add_image);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
      sKeys.put("layout/item_bill_to_address_0", R.layout.item_bill_to_address);
      sKeys.put("layout/item_branch_0", R.layout.item_branch);
      sKeys.put("layout/item_call_history_0", R.layout.item_call_history);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_chat_product_0", R.layout.item_chat_product);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_performa_informa_0", R.layout.item_performa_informa);
      sKeys.put("layout/item_products_0", R.layout.item_products);
      sKeys.put("layout/item_products_chat_view_0", R.layout.item_products_chat_view);
      sKeys.put("layout/item_products_chat_view_left_0", R.layout.item_products_chat_view_left);
      sKeys.put("layout/item_purchase_0", R.layout.item_purchase);
      sKeys.put("layout/item_row_account_0", R.layout.item_row_account);
      sKeys.put("layout/item_row_accounts_0", R.layout.item_row_accounts);
      sKeys.put("layout/item_row_list_check_in_0", R.layout.item_row_list_check_in);
      sKeys.put("layout/item_row_list_contact_0", R.layout.item_row_list_contact);
      sKeys.put("layout/item_row_opportunity_0", R.layout.item_row_opportunity);
      sKeys.put("layout/item_ship_to_address_0", R.layout.item_ship_to_address);
      sKeys.put("layout/item_stock_warehouse_0", R.layout.item_stock_warehouse);
      sKeys.put("layout/item_upload_images_0", R.layout.item_upload_images);
      sKeys.put("layout/item_user_added_0", R.layout.item_user_added);
      sKeys.put("layout/items_stocks_0", R.layout.items_stocks);
      sKeys.put("layout/layout_progress_0", R.layout.layout_progress);
      sKeys.put("layout/left_image_layout_0", R.layout.left_image_layout);
      sKeys.put("layout/left_item_list_0", R.layout.left_item_list);
      sKeys.put("layout/left_text_0", R.layout.left_text);
      sKeys.put("layout/list_header_0", R.layout.list_header);
      sKeys.put("layout/message_edit_box_0", R.layout.message_edit_box);
      sKeys.put("layout/payment_fragment_0", R.layout.payment_fragment);
      // The key "layout/progress_0" maps back to R.layout.progress, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 86.
      sKeys.put("layout/progress_0", R.layout.progress);
      sKeys.put("layout/recievable_timeline_activity_0", R.layout.recievable_timeline_activity);
      sKeys.put("layout/reply_container_0", R.layout.reply_container);
      sKeys.put("layout/right_image_layout_0", R.layout.right_image_layout);
      sKeys.put("layout/right_item_list_0", R.layout.right_item_list);
      sKeys.put("layout/right_item_list_layout_0", R.layout.right_item_list_layout);
      sKeys.put("layout/right_text_0", R.layout.right_text);
      sKeys.put("layout/row_item_credit_note_0", R.layout.row_item_credit_note);
      sKeys.put("layout/row_item_payment_0", R.layout.row_item_payment);
      sKeys.put("layout/row_item_receivables_0", R.layout.row_item_receivables);
      sKeys.put("layout/row_item_timeline_0", R.layout.row_item_timeline);
      sKeys.put("layout/select_branch_layout_0", R.layout.select_branch_layout);
      sKeys.put("layout/select_opportunity_0", R.layout.select_opportunity);
      sKeys.put("layout/select_opportunity_layout_0", R.layout.select_opportunity_layout);
      sKeys.put("layout/switch_account_bottom_dialog_0", R.layout.switch_account_bottom_dialog);
      sKeys.put("layout/switch_company_item_0", R.layout.switch_company_item);
      sKeys.put("layout/timeline_fragment_0", R.layout.timeline_fragment);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_receivable_timeline_0", R.layout.toolbar_receivable_timeline);
      // The last entry pairs "layout/toolbar_scan_data_0" with R.layout.toolbar_scan_data, local
      // number 105. The block runs once, and afterwards getLayoutId only reads the map; nothing in
      // this class writes to it again.
      sKeys.put("layout/toolbar_scan_data_0", R.layout.toolbar_scan_data);
    }
  }
}
