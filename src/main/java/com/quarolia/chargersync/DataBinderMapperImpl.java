/*
 * Connects each data-bound layout to its binding class and checks that a view really came from
 * that layout before building a binding for it. getDataBinder turns an R.layout value into a
 * private id from 1 to 104 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag
 * to be the string "layout/<name>_0" and sends the id, in blocks of fifty, to one of three helper
 * switches that either construct the matching binding or throw. getLayoutId works the other way,
 * from tag string to R.layout value, and convertBrIdToString turns an integer id into a name from
 * a 49-entry table. collectDependencies returns two further mappers. All lookup tables are static
 * and filled once, and instances carry no fields of their own.
 */
package com.quarolia.chargersync;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.databinding.ActivityAttributeViewBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogChangeChargingModeBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogChannelInfoBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogChargerBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogChargingModeBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogConfirmChargingModeBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogEstimatedCostBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogExportBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogFeatureFlagsBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogFeedbackRatingBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogHourPickerBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogRetryChargingModeBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogRfidCardBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogTimePeriodBindingImpl;
import com.quarolia.chargersync.databinding.BottomSheetDialogTimeSlotBindingImpl;
import com.quarolia.chargersync.databinding.BottomsheetGoodNewsBindingImpl;
import com.quarolia.chargersync.databinding.CardviewTitleSubtitleActionBindingImpl;
import com.quarolia.chargersync.databinding.ComponentChargingModeBindingImpl;
import com.quarolia.chargersync.databinding.ComponentHeaderBindingImpl;
import com.quarolia.chargersync.databinding.ComponentLoadBalancingSliderBindingImpl;
import com.quarolia.chargersync.databinding.ComponentSupportBindingImpl;
import com.quarolia.chargersync.databinding.ConnectionSetupBindingImpl;
import com.quarolia.chargersync.databinding.DialogFirmwareUpgradeNoticeBindingImpl;
import com.quarolia.chargersync.databinding.DialogFragmentCountryListBindingImpl;
import com.quarolia.chargersync.databinding.DialogNewAppVersionInstalledBindingImpl;
import com.quarolia.chargersync.databinding.DialogSessionFilterBindingImpl;
import com.quarolia.chargersync.databinding.DialogSessionFilterRfidCardBindingImpl;
import com.quarolia.chargersync.databinding.FragmentActivitiesBindingImpl;
import com.quarolia.chargersync.databinding.FragmentActivityBindingImpl;
import com.quarolia.chargersync.databinding.FragmentAddCardBindingImpl;
import com.quarolia.chargersync.databinding.FragmentAppSettingsBindingImpl;
import com.quarolia.chargersync.databinding.FragmentAutoExportBindingImpl;
import com.quarolia.chargersync.databinding.FragmentCableStuckBindingImpl;
import com.quarolia.chargersync.databinding.FragmentCarCapacityBindingImpl;
import com.quarolia.chargersync.databinding.FragmentCardDetailsBindingImpl;
import com.quarolia.chargersync.databinding.FragmentChangeNameBindingImpl;
import com.quarolia.chargersync.databinding.FragmentChangeNetworkBindingImpl;
import com.quarolia.chargersync.databinding.FragmentChangePasswordBindingImpl;
import com.quarolia.chargersync.databinding.FragmentChargerDetailBindingImpl;
import com.quarolia.chargersync.databinding.FragmentChargerEditBindingImpl;
import com.quarolia.chargersync.databinding.FragmentChargersBindingImpl;
import com.quarolia.chargersync.databinding.FragmentChargingBindingImpl;
import com.quarolia.chargersync.databinding.FragmentChargingModeBindingImpl;
import com.quarolia.chargersync.databinding.FragmentConfirmCountryBindingImpl;
import com.quarolia.chargersync.databinding.FragmentConnectToChargerBindingImpl;
import com.quarolia.chargersync.databinding.FragmentConnectionsBindingImpl;
import com.quarolia.chargersync.databinding.FragmentDashboardBindingImpl;
import com.quarolia.chargersync.databinding.FragmentDeleteAccountChargersBindingImpl;
import com.quarolia.chargersync.databinding.FragmentDeleteAccountInfoBindingImpl;
import com.quarolia.chargersync.databinding.FragmentDeleteAccountSuccessBindingImpl;
import com.quarolia.chargersync.databinding.FragmentDeviceSettingsBindingImpl;
import com.quarolia.chargersync.databinding.FragmentEnergyPlanBindingImpl;
import com.quarolia.chargersync.databinding.FragmentEnterPinBindingImpl;
import com.quarolia.chargersync.databinding.FragmentExportStatisticsBindingImpl;
import com.quarolia.chargersync.databinding.FragmentFirmwareUpdateBindingImpl;
import com.quarolia.chargersync.databinding.FragmentFreeVendingBindingImpl;
import com.quarolia.chargersync.databinding.FragmentGraphBindingImpl;
import com.quarolia.chargersync.databinding.FragmentLoadBalanceBindingImpl;
import com.quarolia.chargersync.databinding.FragmentLoginBindingImpl;
import com.quarolia.chargersync.databinding.FragmentRebootingChargerBindingImpl;
import com.quarolia.chargersync.databinding.FragmentRegisterBindingImpl;
import com.quarolia.chargersync.databinding.FragmentRegisterSuccessBindingImpl;
import com.quarolia.chargersync.databinding.FragmentResetPasswordBindingImpl;
import com.quarolia.chargersync.databinding.FragmentResetPasswordCodeBindingImpl;
import com.quarolia.chargersync.databinding.FragmentResetPasswordEmailBindingImpl;
import com.quarolia.chargersync.databinding.FragmentRfidBindingImpl;
import com.quarolia.chargersync.databinding.FragmentScanProductBindingImpl;
import com.quarolia.chargersync.databinding.FragmentScanner2BindingImpl;
import com.quarolia.chargersync.databinding.FragmentScannerBindingImpl;
import com.quarolia.chargersync.databinding.FragmentScheduleBindingImpl;
import com.quarolia.chargersync.databinding.FragmentSearchCountryBindingImpl;
import com.quarolia.chargersync.databinding.FragmentSearchRegionBindingImpl;
import com.quarolia.chargersync.databinding.FragmentSelectCountryBindingImpl;
import com.quarolia.chargersync.databinding.FragmentSelectModelBindingImpl;
import com.quarolia.chargersync.databinding.FragmentSelectSeriesBindingImpl;
import com.quarolia.chargersync.databinding.FragmentSelectSubModelBindingImpl;
import com.quarolia.chargersync.databinding.FragmentSessionSummaryBindingImpl;
import com.quarolia.chargersync.databinding.FragmentStatisticsBindingImpl;
import com.quarolia.chargersync.databinding.FragmentStatisticsDetailBindingImpl;
import com.quarolia.chargersync.databinding.FragmentSupportBindingImpl;
import com.quarolia.chargersync.databinding.ImageTitleSubtitleViewBindingImpl;
import com.quarolia.chargersync.databinding.ItemActivityLayoutBindingImpl;
import com.quarolia.chargersync.databinding.ItemAppSettingsSectionBindingImpl;
import com.quarolia.chargersync.databinding.ItemBluetoothResultBindingImpl;
import com.quarolia.chargersync.databinding.ItemChannelMessageBindingImpl;
import com.quarolia.chargersync.databinding.ItemChargerBindingImpl;
import com.quarolia.chargersync.databinding.ItemDeviceSettingsSectionBindingImpl;
import com.quarolia.chargersync.databinding.ItemFeatureFlagBindingImpl;
import com.quarolia.chargersync.databinding.ItemLoadBalancePlanBindingImpl;
import com.quarolia.chargersync.databinding.ItemLoadBalancePlanCountryBindingImpl;
import com.quarolia.chargersync.databinding.ItemModelBindingImpl;
import com.quarolia.chargersync.databinding.ItemNotificationBindingImpl;
import com.quarolia.chargersync.databinding.ItemRadioButtonChargerBindingImpl;
import com.quarolia.chargersync.databinding.ItemRadioButtonRfidCardBindingImpl;
import com.quarolia.chargersync.databinding.ItemRfidCardBindingImpl;
import com.quarolia.chargersync.databinding.ItemScheduleBindingImpl;
import com.quarolia.chargersync.databinding.ItemSearchCountryLayoutBindingImpl;
import com.quarolia.chargersync.databinding.ItemSessionFilterRfidCardBindingImpl;
import com.quarolia.chargersync.databinding.ItemSessionFilterSingleChoiceBindingImpl;
import com.quarolia.chargersync.databinding.ItemWifiResultBindingImpl;
import com.quarolia.chargersync.databinding.ListItemCountryBindingImpl;
import com.quarolia.chargersync.databinding.ViewSetupEthernetBindingImpl;
import com.quarolia.chargersync.databinding.ViewSetupMobileConnectionBindingImpl;
import com.quarolia.chargersync.databinding.ViewSetupWifiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the androidx DataBinderMapper contract. Because every table is static and there are no
 * instance fields, any two instances answer every call identically. The LAYOUT_ constants below
 * are a private, gap-free numbering of the layouts. Their values drive both the SparseIntArray
 * lookup and the (id - 1) / 50 block choice in getDataBinder, so renumbering one means checking
 * both places.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads 0 as "not a layout of this mapper", so no layout may ever be given the
   * internal id 0, or it would be silently treated as unknown.
   */
  private static final int LAYOUT_ACTIVITYATTRIBUTEVIEW = 1;

  /**
   * Ids follow the layout names in sorted order, one per layout with no gaps. The order has no
   * meaning beyond how the layouts fall into blocks of fifty. Each value must appear as a case in
   * exactly the helper that its block selects, otherwise that layout resolves to null.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGCHANGECHARGINGMODE = 2;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCHANNELINFO = 3;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCHARGER = 4;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCHARGINGMODE = 5;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCONFIRMCHARGINGMODE = 6;

  private static final int LAYOUT_BOTTOMSHEETDIALOGESTIMATEDCOST = 7;

  private static final int LAYOUT_BOTTOMSHEETDIALOGEXPORT = 8;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFEATUREFLAGS = 9;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFEEDBACKRATING = 10;

  private static final int LAYOUT_BOTTOMSHEETDIALOGHOURPICKER = 11;

  private static final int LAYOUT_BOTTOMSHEETDIALOGRETRYCHARGINGMODE = 12;

  private static final int LAYOUT_BOTTOMSHEETDIALOGRFIDCARD = 13;

  private static final int LAYOUT_BOTTOMSHEETDIALOGTIMEPERIOD = 14;

  private static final int LAYOUT_BOTTOMSHEETDIALOGTIMESLOT = 15;

  private static final int LAYOUT_BOTTOMSHEETGOODNEWS = 16;

  private static final int LAYOUT_CARDVIEWTITLESUBTITLEACTION = 17;

  /**
   * Id 18 is the one layout whose binding is built from an array of views. It is also the only id
   * that the View[] overload of getDataBinder handles.
   */
  private static final int LAYOUT_COMPONENTCHARGINGMODE = 18;

  private static final int LAYOUT_COMPONENTHEADER = 19;

  private static final int LAYOUT_COMPONENTLOADBALANCINGSLIDER = 20;

  private static final int LAYOUT_COMPONENTSUPPORT = 21;

  private static final int LAYOUT_CONNECTIONSETUP = 22;

  private static final int LAYOUT_DIALOGFIRMWAREUPGRADENOTICE = 23;

  private static final int LAYOUT_DIALOGFRAGMENTCOUNTRYLIST = 24;

  private static final int LAYOUT_DIALOGNEWAPPVERSIONINSTALLED = 25;

  private static final int LAYOUT_DIALOGSESSIONFILTER = 26;

  private static final int LAYOUT_DIALOGSESSIONFILTERRFIDCARD = 27;

  /**
   * Ids 28 and 29 belong to two layouts whose names differ only by "ies" versus "y". Their tags,
   * "layout/fragment_activities_0" and "layout/fragment_activity_0", are compared with exact
   * string equality, so one can never pass for the other.
   */
  private static final int LAYOUT_FRAGMENTACTIVITIES = 28;

  private static final int LAYOUT_FRAGMENTACTIVITY = 29;

  private static final int LAYOUT_FRAGMENTADDCARD = 30;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTAUTOEXPORT = 32;

  private static final int LAYOUT_FRAGMENTCABLESTUCK = 33;

  private static final int LAYOUT_FRAGMENTCARCAPACITY = 34;

  private static final int LAYOUT_FRAGMENTCARDDETAILS = 35;

  private static final int LAYOUT_FRAGMENTCHANGENAME = 36;

  private static final int LAYOUT_FRAGMENTCHANGENETWORK = 37;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 38;

  private static final int LAYOUT_FRAGMENTCHARGERDETAIL = 39;

  private static final int LAYOUT_FRAGMENTCHARGEREDIT = 40;

  private static final int LAYOUT_FRAGMENTCHARGERS = 41;

  private static final int LAYOUT_FRAGMENTCHARGING = 42;

  private static final int LAYOUT_FRAGMENTCHARGINGMODE = 43;

  private static final int LAYOUT_FRAGMENTCONFIRMCOUNTRY = 44;

  private static final int LAYOUT_FRAGMENTCONNECTTOCHARGER = 45;

  private static final int LAYOUT_FRAGMENTCONNECTIONS = 46;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 47;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTCHARGERS = 48;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTINFO = 49;

  /**
   * Id 50 is the last id of block 0, since (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0. Moving this layout to 51 would also mean moving its case into
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTDELETEACCOUNTSUCCESS = 50;

  /**
   * Id 51 is the first id of block 1, since (51 - 1) / 50 = 1 selects internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTDEVICESETTINGS = 51;

  private static final int LAYOUT_FRAGMENTENERGYPLAN = 52;

  private static final int LAYOUT_FRAGMENTENTERPIN = 53;

  private static final int LAYOUT_FRAGMENTEXPORTSTATISTICS = 54;

  private static final int LAYOUT_FRAGMENTFIRMWAREUPDATE = 55;

  private static final int LAYOUT_FRAGMENTFREEVENDING = 56;

  private static final int LAYOUT_FRAGMENTGRAPH = 57;

  private static final int LAYOUT_FRAGMENTLOADBALANCE = 58;

  private static final int LAYOUT_FRAGMENTLOGIN = 59;

  private static final int LAYOUT_FRAGMENTREBOOTINGCHARGER = 60;

  private static final int LAYOUT_FRAGMENTREGISTER = 61;

  private static final int LAYOUT_FRAGMENTREGISTERSUCCESS = 62;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 63;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDCODE = 64;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDEMAIL = 65;

  private static final int LAYOUT_FRAGMENTRFID = 66;

  private static final int LAYOUT_FRAGMENTSCANPRODUCT = 67;

  /**
   * Ids 68 and 69 are two layouts whose names differ only by a trailing "_2". Their tags become
   * "layout/fragment_scanner_0" and "layout/fragment_scanner_2_0" because the "_0" suffix follows
   * the whole layout name, so the two tags never collide.
   */
  private static final int LAYOUT_FRAGMENTSCANNER = 68;

  private static final int LAYOUT_FRAGMENTSCANNER2 = 69;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 70;

  private static final int LAYOUT_FRAGMENTSEARCHCOUNTRY = 71;

  private static final int LAYOUT_FRAGMENTSEARCHREGION = 72;

  private static final int LAYOUT_FRAGMENTSELECTCOUNTRY = 73;

  private static final int LAYOUT_FRAGMENTSELECTMODEL = 74;

  private static final int LAYOUT_FRAGMENTSELECTSERIES = 75;

  private static final int LAYOUT_FRAGMENTSELECTSUBMODEL = 76;

  private static final int LAYOUT_FRAGMENTSESSIONSUMMARY = 77;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 78;

  private static final int LAYOUT_FRAGMENTSTATISTICSDETAIL = 79;

  private static final int LAYOUT_FRAGMENTSUPPORT = 80;

  private static final int LAYOUT_IMAGETITLESUBTITLEVIEW = 81;

  private static final int LAYOUT_ITEMACTIVITYLAYOUT = 82;

  private static final int LAYOUT_ITEMAPPSETTINGSSECTION = 83;

  private static final int LAYOUT_ITEMBLUETOOTHRESULT = 84;

  private static final int LAYOUT_ITEMCHANNELMESSAGE = 85;

  private static final int LAYOUT_ITEMCHARGER = 86;

  private static final int LAYOUT_ITEMDEVICESETTINGSSECTION = 87;

  private static final int LAYOUT_ITEMFEATUREFLAG = 88;

  private static final int LAYOUT_ITEMLOADBALANCEPLAN = 89;

  private static final int LAYOUT_ITEMLOADBALANCEPLANCOUNTRY = 90;

  private static final int LAYOUT_ITEMMODEL = 91;

  private static final int LAYOUT_ITEMNOTIFICATION = 92;

  private static final int LAYOUT_ITEMRADIOBUTTONCHARGER = 93;

  private static final int LAYOUT_ITEMRADIOBUTTONRFIDCARD = 94;

  private static final int LAYOUT_ITEMRFIDCARD = 95;

  private static final int LAYOUT_ITEMSCHEDULE = 96;

  private static final int LAYOUT_ITEMSEARCHCOUNTRYLAYOUT = 97;

  private static final int LAYOUT_ITEMSESSIONFILTERRFIDCARD = 98;

  private static final int LAYOUT_ITEMSESSIONFILTERSINGLECHOICE = 99;

  /**
   * Id 100 is the last id of block 1, since (100 - 1) / 50 = 1. An id of 101 would already land in
   * the third helper.
   */
  private static final int LAYOUT_ITEMWIFIRESULT = 100;

  /**
   * Id 101 opens block 2, since (101 - 1) / 50 = 2 selects internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LISTITEMCOUNTRY = 101;

  private static final int LAYOUT_VIEWSETUPETHERNET = 102;

  private static final int LAYOUT_VIEWSETUPMOBILECONNECTION = 103;

  /**
   * Id 104 is the highest id and equals the capacity passed to the SparseIntArray and to the
   * HashMap below. Block 2 can hold ids up to 150 before (id - 1) / 50 reaches 3. A 151st layout
   * would need a fourth helper and a matching case in getDataBinder.
   */
  private static final int LAYOUT_VIEWSETUPWIFI = 104;

  /**
   * Keys are R.layout values and values are internal ids. The capacity of 104 matches the number
   * of puts in the static block. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so the order of the puts has no effect on lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. The field initializer above runs first in textual order, so the array
    // already exists here. If two layouts shared a constant, both would reach the same case, and
    // the exact tag check there would throw for one of them. A layout left out here gets 0 from
    // get, so getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attribute_view, LAYOUT_ACTIVITYATTRIBUTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_change_charging_mode, LAYOUT_BOTTOMSHEETDIALOGCHANGECHARGINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_channel_info, LAYOUT_BOTTOMSHEETDIALOGCHANNELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_charger, LAYOUT_BOTTOMSHEETDIALOGCHARGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_charging_mode, LAYOUT_BOTTOMSHEETDIALOGCHARGINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_confirm_charging_mode, LAYOUT_BOTTOMSHEETDIALOGCONFIRMCHARGINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_estimated_cost, LAYOUT_BOTTOMSHEETDIALOGESTIMATEDCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_export, LAYOUT_BOTTOMSHEETDIALOGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_feature_flags, LAYOUT_BOTTOMSHEETDIALOGFEATUREFLAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_feedback_rating, LAYOUT_BOTTOMSHEETDIALOGFEEDBACKRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_hour_picker, LAYOUT_BOTTOMSHEETDIALOGHOURPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_retry_charging_mode, LAYOUT_BOTTOMSHEETDIALOGRETRYCHARGINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_rfid_card, LAYOUT_BOTTOMSHEETDIALOGRFIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_time_period, LAYOUT_BOTTOMSHEETDIALOGTIMEPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_time_slot, LAYOUT_BOTTOMSHEETDIALOGTIMESLOT);
    // bottomsheet_good_news has no underscore between "bottom" and "sheet", unlike the entries
    // above. It sorts after them because '_' comes before 's', which is why it gets id 16 rather
    // than a place among the bottom_sheet_dialog layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_good_news, LAYOUT_BOTTOMSHEETGOODNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_title_subtitle_action, LAYOUT_CARDVIEWTITLESUBTITLEACTION);
    // component_charging_mode maps to 18. Both getDataBinder overloads can resolve it, and both
    // route it to the ComponentChargingModeBindingImpl array constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_charging_mode, LAYOUT_COMPONENTCHARGINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header, LAYOUT_COMPONENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_load_balancing_slider, LAYOUT_COMPONENTLOADBALANCINGSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_support, LAYOUT_COMPONENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_setup, LAYOUT_CONNECTIONSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_firmware_upgrade_notice, LAYOUT_DIALOGFIRMWAREUPGRADENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_country_list, LAYOUT_DIALOGFRAGMENTCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_app_version_installed, LAYOUT_DIALOGNEWAPPVERSIONINSTALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_session_filter, LAYOUT_DIALOGSESSIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_session_filter_rfid_card, LAYOUT_DIALOGSESSIONFILTERRFIDCARD);
    // Entries continue with the fragment_ layouts. Their ids run from 28 to 80 and cross the block
    // border at 50, so they are split between the first and second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activities, LAYOUT_FRAGMENTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_export, LAYOUT_FRAGMENTAUTOEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cable_stuck, LAYOUT_FRAGMENTCABLESTUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_capacity, LAYOUT_FRAGMENTCARCAPACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_name, LAYOUT_FRAGMENTCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_network, LAYOUT_FRAGMENTCHANGENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charger_detail, LAYOUT_FRAGMENTCHARGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charger_edit, LAYOUT_FRAGMENTCHARGEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chargers, LAYOUT_FRAGMENTCHARGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charging, LAYOUT_FRAGMENTCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charging_mode, LAYOUT_FRAGMENTCHARGINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_country, LAYOUT_FRAGMENTCONFIRMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_to_charger, LAYOUT_FRAGMENTCONNECTTOCHARGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connections, LAYOUT_FRAGMENTCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_chargers, LAYOUT_FRAGMENTDELETEACCOUNTCHARGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_info, LAYOUT_FRAGMENTDELETEACCOUNTINFO);
    // fragment_delete_account_success is the last entry mapped into block 0. Any layout whose name
    // sorts before it and is inserted later would push it to 51 and into the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_success, LAYOUT_FRAGMENTDELETEACCOUNTSUCCESS);
    // fragment_device_settings takes 51, the first id dispatched to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_settings, LAYOUT_FRAGMENTDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_energy_plan, LAYOUT_FRAGMENTENERGYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_pin, LAYOUT_FRAGMENTENTERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_statistics, LAYOUT_FRAGMENTEXPORTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_update, LAYOUT_FRAGMENTFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_vending, LAYOUT_FRAGMENTFREEVENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graph, LAYOUT_FRAGMENTGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_balance, LAYOUT_FRAGMENTLOADBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rebooting_charger, LAYOUT_FRAGMENTREBOOTINGCHARGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_success, LAYOUT_FRAGMENTREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_code, LAYOUT_FRAGMENTRESETPASSWORDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_email, LAYOUT_FRAGMENTRESETPASSWORDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rfid, LAYOUT_FRAGMENTRFID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_product, LAYOUT_FRAGMENTSCANPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner, LAYOUT_FRAGMENTSCANNER);
    // fragment_scanner_2 maps to 69 and fragment_scanner to 68. Both keys are distinct R.layout
    // values, so they occupy separate slots regardless of the order of the puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner_2, LAYOUT_FRAGMENTSCANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_country, LAYOUT_FRAGMENTSEARCHCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_region, LAYOUT_FRAGMENTSEARCHREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country, LAYOUT_FRAGMENTSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_model, LAYOUT_FRAGMENTSELECTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_series, LAYOUT_FRAGMENTSELECTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_sub_model, LAYOUT_FRAGMENTSELECTSUBMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_summary, LAYOUT_FRAGMENTSESSIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_detail, LAYOUT_FRAGMENTSTATISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    // From here on the entries are the item, list and view layouts. Most of them fall in block 1,
    // and the last four form block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_title_subtitle_view, LAYOUT_IMAGETITLESUBTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_layout, LAYOUT_ITEMACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_settings_section, LAYOUT_ITEMAPPSETTINGSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth_result, LAYOUT_ITEMBLUETOOTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_message, LAYOUT_ITEMCHANNELMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charger, LAYOUT_ITEMCHARGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_settings_section, LAYOUT_ITEMDEVICESETTINGSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_flag, LAYOUT_ITEMFEATUREFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_balance_plan, LAYOUT_ITEMLOADBALANCEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_balance_plan_country, LAYOUT_ITEMLOADBALANCEPLANCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_model, LAYOUT_ITEMMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button_charger, LAYOUT_ITEMRADIOBUTTONCHARGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button_rfid_card, LAYOUT_ITEMRADIOBUTTONRFIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rfid_card, LAYOUT_ITEMRFIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_country_layout, LAYOUT_ITEMSEARCHCOUNTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_filter_rfid_card, LAYOUT_ITEMSESSIONFILTERRFIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_filter_single_choice, LAYOUT_ITEMSESSIONFILTERSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_result, LAYOUT_ITEMWIFIRESULT);
    // list_item_country maps to 101 and starts the small third block, which holds only four
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_country, LAYOUT_LISTITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setup_ethernet, LAYOUT_VIEWSETUPETHERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setup_mobile_connection, LAYOUT_VIEWSETUPMOBILECONNECTION);
    // This is the last put, leaving 104 entries in the table. The keys are R.layout values, and
    // the values are the internal ids 1 to 104.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setup_wifi, LAYOUT_VIEWSETUPWIFI);
  }

  /**
   * Handles internal ids 1 to 50. Each case needs the root view's tag to equal "layout/<layout
   * name>_0" exactly. equals is called on the string literal, so a tag that is not a String just
   * fails the test instead of causing a cast error. On a match it builds a new binding from the
   * component and view. On a mismatch it throws IllegalArgumentException naming the layout and the
   * tag it received. An id without a case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch uses the compact internal id, not the R.layout value. Adding a layout therefore
    // means adding a constant, a put in the static block, a tag entry in InnerLayoutIdLookup and a
    // case in the helper for its block.
    switch(internalId) {
      // For example, a view inflated from activity_attribute_view and tagged
      // "layout/activity_attribute_view_0" gets a new ActivityAttributeViewBindingImpl. The same
      // view tagged "layout/activity_attribute_view_1", or carrying an Integer tag, reaches the
      // throw below.
      case  LAYOUT_ACTIVITYATTRIBUTEVIEW: {
        if ("layout/activity_attribute_view_0".equals(tag)) {
          return new ActivityAttributeViewBindingImpl(component, view);
        }
        // The message joins the tag with +, so any Object tag is printed through its toString. The
        // exception is not caught here and goes straight to the caller of getDataBinder.
        throw new IllegalArgumentException("The tag for activity_attribute_view is invalid. Received: " + tag);
      }
      // Id 2 reaches this case because (2 - 1) / 50 = 0 in getDataBinder. The same accept-or-throw
      // pattern repeats for every case below.
      case  LAYOUT_BOTTOMSHEETDIALOGCHANGECHARGINGMODE: {
        if ("layout/bottom_sheet_dialog_change_charging_mode_0".equals(tag)) {
          return new BottomSheetDialogChangeChargingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_change_charging_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGCHANNELINFO: {
        if ("layout/bottom_sheet_dialog_channel_info_0".equals(tag)) {
          return new BottomSheetDialogChannelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_channel_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGCHARGER: {
        if ("layout/bottom_sheet_dialog_charger_0".equals(tag)) {
          return new BottomSheetDialogChargerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_charger is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGCHARGINGMODE: {
        if ("layout/bottom_sheet_dialog_charging_mode_0".equals(tag)) {
          return new BottomSheetDialogChargingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_charging_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGCONFIRMCHARGINGMODE: {
        if ("layout/bottom_sheet_dialog_confirm_charging_mode_0".equals(tag)) {
          return new BottomSheetDialogConfirmChargingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_confirm_charging_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGESTIMATEDCOST: {
        if ("layout/bottom_sheet_dialog_estimated_cost_0".equals(tag)) {
          return new BottomSheetDialogEstimatedCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_estimated_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGEXPORT: {
        if ("layout/bottom_sheet_dialog_export_0".equals(tag)) {
          return new BottomSheetDialogExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_export is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFEATUREFLAGS: {
        if ("layout/bottom_sheet_dialog_feature_flags_0".equals(tag)) {
          return new BottomSheetDialogFeatureFlagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_feature_flags is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFEEDBACKRATING: {
        if ("layout/bottom_sheet_dialog_feedback_rating_0".equals(tag)) {
          return new BottomSheetDialogFeedbackRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_feedback_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGHOURPICKER: {
        if ("layout/bottom_sheet_dialog_hour_picker_0".equals(tag)) {
          return new BottomSheetDialogHourPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_hour_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGRETRYCHARGINGMODE: {
        if ("layout/bottom_sheet_dialog_retry_charging_mode_0".equals(tag)) {
          return new BottomSheetDialogRetryChargingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_retry_charging_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGRFIDCARD: {
        if ("layout/bottom_sheet_dialog_rfid_card_0".equals(tag)) {
          return new BottomSheetDialogRfidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_rfid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGTIMEPERIOD: {
        if ("layout/bottom_sheet_dialog_time_period_0".equals(tag)) {
          return new BottomSheetDialogTimePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_time_period is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGTIMESLOT: {
        if ("layout/bottom_sheet_dialog_time_slot_0".equals(tag)) {
          return new BottomSheetDialogTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_time_slot is invalid. Received: " + tag);
      }
      // The expected tag follows the resource name exactly, "bottomsheet" without an underscore. A
      // tag spelled "layout/bottom_sheet_good_news_0" would throw here even though it looks close.
      case  LAYOUT_BOTTOMSHEETGOODNEWS: {
        if ("layout/bottomsheet_good_news_0".equals(tag)) {
          return new BottomsheetGoodNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_good_news is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWTITLESUBTITLEACTION: {
        if ("layout/cardview_title_subtitle_action_0".equals(tag)) {
          return new CardviewTitleSubtitleActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardview_title_subtitle_action is invalid. Received: " + tag);
      }
      // Unlike every other case in the three helpers, this one wraps the single view in a
      // one-element View[], because ComponentChargingModeBindingImpl is constructed from an array.
      // The View[] overload of getDataBinder passes its whole array to the same constructor.
      case  LAYOUT_COMPONENTCHARGINGMODE: {
        if ("layout/component_charging_mode_0".equals(tag)) {
          return new ComponentChargingModeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_charging_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHEADER: {
        if ("layout/component_header_0".equals(tag)) {
          return new ComponentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTLOADBALANCINGSLIDER: {
        if ("layout/component_load_balancing_slider_0".equals(tag)) {
          return new ComponentLoadBalancingSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_load_balancing_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSUPPORT: {
        if ("layout/component_support_0".equals(tag)) {
          return new ComponentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_support is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONSETUP: {
        if ("layout/connection_setup_0".equals(tag)) {
          return new ConnectionSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRMWAREUPGRADENOTICE: {
        if ("layout/dialog_firmware_upgrade_notice_0".equals(tag)) {
          return new DialogFirmwareUpgradeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_firmware_upgrade_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCOUNTRYLIST: {
        if ("layout/dialog_fragment_country_list_0".equals(tag)) {
          return new DialogFragmentCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_country_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWAPPVERSIONINSTALLED: {
        if ("layout/dialog_new_app_version_installed_0".equals(tag)) {
          return new DialogNewAppVersionInstalledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_app_version_installed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSESSIONFILTER: {
        if ("layout/dialog_session_filter_0".equals(tag)) {
          return new DialogSessionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_session_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSESSIONFILTERRFIDCARD: {
        if ("layout/dialog_session_filter_rfid_card_0".equals(tag)) {
          return new DialogSessionFilterRfidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_session_filter_rfid_card is invalid. Received: " + tag);
      }
      // The tag comparison is exact, so a fragment_activity view wrongly passed in with this
      // layout's id is rejected here rather than bound to the wrong class.
      case  LAYOUT_FRAGMENTACTIVITIES: {
        if ("layout/fragment_activities_0".equals(tag)) {
          return new FragmentActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITY: {
        if ("layout/fragment_activity_0".equals(tag)) {
          return new FragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FragmentAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPSETTINGS: {
        if ("layout/fragment_app_settings_0".equals(tag)) {
          return new FragmentAppSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOEXPORT: {
        if ("layout/fragment_auto_export_0".equals(tag)) {
          return new FragmentAutoExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_export is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCABLESTUCK: {
        if ("layout/fragment_cable_stuck_0".equals(tag)) {
          return new FragmentCableStuckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cable_stuck is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARCAPACITY: {
        if ("layout/fragment_car_capacity_0".equals(tag)) {
          return new FragmentCarCapacityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_capacity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAILS: {
        if ("layout/fragment_card_details_0".equals(tag)) {
          return new FragmentCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGENAME: {
        if ("layout/fragment_change_name_0".equals(tag)) {
          return new FragmentChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGENETWORK: {
        if ("layout/fragment_change_network_0".equals(tag)) {
          return new FragmentChangeNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_network is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      // fragment_charger_detail, fragment_charger_edit and fragment_chargers share a prefix. Only
      // the full tag string picks the binding, so each case checks its own complete name.
      case  LAYOUT_FRAGMENTCHARGERDETAIL: {
        if ("layout/fragment_charger_detail_0".equals(tag)) {
          return new FragmentChargerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charger_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGEREDIT: {
        if ("layout/fragment_charger_edit_0".equals(tag)) {
          return new FragmentChargerEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charger_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGERS: {
        if ("layout/fragment_chargers_0".equals(tag)) {
          return new FragmentChargersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chargers is invalid. Received: " + tag);
      }
      // fragment_charging and fragment_charging_mode are separate layouts with separate ids, 42
      // and 43. The first tag is a prefix of the second, but equals still compares the whole
      // strings.
      case  LAYOUT_FRAGMENTCHARGING: {
        if ("layout/fragment_charging_0".equals(tag)) {
          return new FragmentChargingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charging is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGINGMODE: {
        if ("layout/fragment_charging_mode_0".equals(tag)) {
          return new FragmentChargingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charging_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMCOUNTRY: {
        if ("layout/fragment_confirm_country_0".equals(tag)) {
          return new FragmentConfirmCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTTOCHARGER: {
        if ("layout/fragment_connect_to_charger_0".equals(tag)) {
          return new FragmentConnectToChargerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_to_charger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONS: {
        if ("layout/fragment_connections_0".equals(tag)) {
          return new FragmentConnectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNTCHARGERS: {
        if ("layout/fragment_delete_account_chargers_0".equals(tag)) {
          return new FragmentDeleteAccountChargersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_chargers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNTINFO: {
        if ("layout/fragment_delete_account_info_0".equals(tag)) {
          return new FragmentDeleteAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_info is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this helper. Every id from 1 to 50 has a case here, which
      // matches exactly the ids that getDataBinder's block 0 sends.
      case  LAYOUT_FRAGMENTDELETEACCOUNTSUCCESS: {
        if ("layout/fragment_delete_account_success_0".equals(tag)) {
          return new FragmentDeleteAccountSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_success is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId has no case in this switch. The caller gets null, the
    // same result getDataBinder gives for a layout it does not know.
    return null;
  }

  /**
   * Handles ids 51 to 100 with the same rules as the first helper. An exact tag match builds the
   * binding, a different tag throws IllegalArgumentException, and an id outside 51 to 100 yields
   * null. The cases are split over three methods, so each switch holds at most fifty branches. The
   * split points come from the (id - 1) / 50 formula in getDataBinder, not from the layout names.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch covers only ids 51 to 100. An id from another block gets no match and returns
    // null.
    switch(internalId) {
      // Worked example: R.layout.fragment_device_settings maps to 51, and (51 - 1) / 50 = 1
      // selects this helper. The view must then carry the tag "layout/fragment_device_settings_0".
      case  LAYOUT_FRAGMENTDEVICESETTINGS: {
        if ("layout/fragment_device_settings_0".equals(tag)) {
          return new FragmentDeviceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENERGYPLAN: {
        if ("layout/fragment_energy_plan_0".equals(tag)) {
          return new FragmentEnergyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_energy_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPIN: {
        if ("layout/fragment_enter_pin_0".equals(tag)) {
          return new FragmentEnterPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPORTSTATISTICS: {
        if ("layout/fragment_export_statistics_0".equals(tag)) {
          return new FragmentExportStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMWAREUPDATE: {
        if ("layout/fragment_firmware_update_0".equals(tag)) {
          return new FragmentFirmwareUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEVENDING: {
        if ("layout/fragment_free_vending_0".equals(tag)) {
          return new FragmentFreeVendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_vending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRAPH: {
        if ("layout/fragment_graph_0".equals(tag)) {
          return new FragmentGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADBALANCE: {
        if ("layout/fragment_load_balance_0".equals(tag)) {
          return new FragmentLoadBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_balance is invalid. Received: " + tag);
      }
      // fragment_login is id 59, and (59 - 1) / 50 = 1. The tag must be exactly
      // "layout/fragment_login_0", and a null tag never gets here because getDataBinder throws
      // first.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREBOOTINGCHARGER: {
        if ("layout/fragment_rebooting_charger_0".equals(tag)) {
          return new FragmentRebootingChargerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rebooting_charger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERSUCCESS: {
        if ("layout/fragment_register_success_0".equals(tag)) {
          return new FragmentRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_success is invalid. Received: " + tag);
      }
      // The three reset_password layouts, ids 63, 64 and 65, share a prefix. Each case requires
      // its own full tag, so a code or email screen tagged as the plain reset screen throws.
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDCODE: {
        if ("layout/fragment_reset_password_code_0".equals(tag)) {
          return new FragmentResetPasswordCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDEMAIL: {
        if ("layout/fragment_reset_password_email_0".equals(tag)) {
          return new FragmentResetPasswordEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRFID: {
        if ("layout/fragment_rfid_0".equals(tag)) {
          return new FragmentRfidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rfid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANPRODUCT: {
        if ("layout/fragment_scan_product_0".equals(tag)) {
          return new FragmentScanProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANNER: {
        if ("layout/fragment_scanner_0".equals(tag)) {
          return new FragmentScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
      }
      // R.layout.fragment_scanner_2 maps to 69, (69 - 1) / 50 = 1 selects this helper, and the
      // case needs "layout/fragment_scanner_2_0". A view tagged "layout/fragment_scanner_0" throws
      // here instead of being bound as the other scanner.
      case  LAYOUT_FRAGMENTSCANNER2: {
        if ("layout/fragment_scanner_2_0".equals(tag)) {
          return new FragmentScanner2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCOUNTRY: {
        if ("layout/fragment_search_country_0".equals(tag)) {
          return new FragmentSearchCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHREGION: {
        if ("layout/fragment_search_region_0".equals(tag)) {
          return new FragmentSearchRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_region is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOUNTRY: {
        if ("layout/fragment_select_country_0".equals(tag)) {
          return new FragmentSelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTMODEL: {
        if ("layout/fragment_select_model_0".equals(tag)) {
          return new FragmentSelectModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSERIES: {
        if ("layout/fragment_select_series_0".equals(tag)) {
          return new FragmentSelectSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_series is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSUBMODEL: {
        if ("layout/fragment_select_sub_model_0".equals(tag)) {
          return new FragmentSelectSubModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_sub_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSESSIONSUMMARY: {
        if ("layout/fragment_session_summary_0".equals(tag)) {
          return new FragmentSessionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_summary is invalid. Received: " + tag);
      }
      // fragment_statistics (78) and fragment_statistics_detail (79) sit next to each other. An
      // exact tag comparison keeps their bindings apart even though one name is a prefix of the
      // other.
      case  LAYOUT_FRAGMENTSTATISTICS: {
        if ("layout/fragment_statistics_0".equals(tag)) {
          return new FragmentStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATISTICSDETAIL: {
        if ("layout/fragment_statistics_detail_0".equals(tag)) {
          return new FragmentStatisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistics_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      // From this case on the layouts are the smaller image, item and list views, all still in
      // block 1 up to id 100.
      case  LAYOUT_IMAGETITLESUBTITLEVIEW: {
        if ("layout/image_title_subtitle_view_0".equals(tag)) {
          return new ImageTitleSubtitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_title_subtitle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYLAYOUT: {
        if ("layout/item_activity_layout_0".equals(tag)) {
          return new ItemActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPSETTINGSSECTION: {
        if ("layout/item_app_settings_section_0".equals(tag)) {
          return new ItemAppSettingsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_settings_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLUETOOTHRESULT: {
        if ("layout/item_bluetooth_result_0".equals(tag)) {
          return new ItemBluetoothResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bluetooth_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELMESSAGE: {
        if ("layout/item_channel_message_0".equals(tag)) {
          return new ItemChannelMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGER: {
        if ("layout/item_charger_0".equals(tag)) {
          return new ItemChargerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charger is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICESETTINGSSECTION: {
        if ("layout/item_device_settings_section_0".equals(tag)) {
          return new ItemDeviceSettingsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_settings_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATUREFLAG: {
        if ("layout/item_feature_flag_0".equals(tag)) {
          return new ItemFeatureFlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature_flag is invalid. Received: " + tag);
      }
      // item_load_balance_plan (89) and item_load_balance_plan_country (90) follow the same prefix
      // pattern, and each accepts only its own full tag.
      case  LAYOUT_ITEMLOADBALANCEPLAN: {
        if ("layout/item_load_balance_plan_0".equals(tag)) {
          return new ItemLoadBalancePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_balance_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADBALANCEPLANCOUNTRY: {
        if ("layout/item_load_balance_plan_country_0".equals(tag)) {
          return new ItemLoadBalancePlanCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_balance_plan_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODEL: {
        if ("layout/item_model_0".equals(tag)) {
          return new ItemModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOBUTTONCHARGER: {
        if ("layout/item_radio_button_charger_0".equals(tag)) {
          return new ItemRadioButtonChargerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_button_charger is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOBUTTONRFIDCARD: {
        if ("layout/item_radio_button_rfid_card_0".equals(tag)) {
          return new ItemRadioButtonRfidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_button_rfid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRFIDCARD: {
        if ("layout/item_rfid_card_0".equals(tag)) {
          return new ItemRfidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rfid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULE: {
        if ("layout/item_schedule_0".equals(tag)) {
          return new ItemScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCOUNTRYLAYOUT: {
        if ("layout/item_search_country_layout_0".equals(tag)) {
          return new ItemSearchCountryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_country_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSESSIONFILTERRFIDCARD: {
        if ("layout/item_session_filter_rfid_card_0".equals(tag)) {
          return new ItemSessionFilterRfidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_session_filter_rfid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSESSIONFILTERSINGLECHOICE: {
        if ("layout/item_session_filter_single_choice_0".equals(tag)) {
          return new ItemSessionFilterSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_session_filter_single_choice is invalid. Received: " + tag);
      }
      // Id 100 is the last case here. Together with the cases above it covers 51 to 100, exactly
      // the ids that block 1 of getDataBinder sends.
      case  LAYOUT_ITEMWIFIRESULT: {
        if ("layout/item_wifi_result_0".equals(tag)) {
          return new ItemWifiResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_result is invalid. Received: " + tag);
      }
    }
    // Returns null only for ids with no case in this switch.
    return null;
  }

  /**
   * Handles ids 101 to 104 with the same tag rule and failure modes as the other helpers. This
   * block has room for ids up to 150 under the (id - 1) / 50 formula before a fourth helper would
   * be needed.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A new layout given id 105 would get its case added here, since (105 - 1) / 50 = 2.
    switch(internalId) {
      // Id 101 gives (101 - 1) / 50 = 2, so it is the first id routed to this helper.
      case  LAYOUT_LISTITEMCOUNTRY: {
        if ("layout/list_item_country_0".equals(tag)) {
          return new ListItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country is invalid. Received: " + tag);
      }
      // view_setup_ethernet, view_setup_mobile_connection and view_setup_wifi have ids 102 to 104.
      // Each expects its own "layout/view_setup_<kind>_0" tag.
      case  LAYOUT_VIEWSETUPETHERNET: {
        if ("layout/view_setup_ethernet_0".equals(tag)) {
          return new ViewSetupEthernetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setup_ethernet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETUPMOBILECONNECTION: {
        if ("layout/view_setup_mobile_connection_0".equals(tag)) {
          return new ViewSetupMobileConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setup_mobile_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETUPWIFI: {
        if ("layout/view_setup_wifi_0".equals(tag)) {
          return new ViewSetupWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setup_wifi is invalid. Received: " + tag);
      }
    }
    // Returns null for any id without a case in this third switch.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It resolves layoutId to an internal id,
   * requires a non-null tag, and passes the id to the helper for its block. It returns null only
   * when layoutId is not among the layouts listed here, so null means "not this mapper's layout".
   * A known layout with a missing or wrong tag causes an exception rather than null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any unknown layoutId, including 0 or a
    // negative value, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every constant lies between 1 and 104, so this positive test by itself separates known
    // layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognized. A view from an unknown layout is
      // never inspected and may have no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognized layout with no tag counts as an error and throws RuntimeException instead
        // of returning null. That keeps null from this method meaning only an unrecognized layout.
        throw new RuntimeException("view must have a tag");
      }
      // Block formula: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to 150 give 2. For example,
      // fragment_dashboard is 47 and (47 - 1) / 50 = 0; fragment_device_settings is 51 and 50 / 50
      // = 1; view_setup_wifi is 104 and 103 / 50 = 2. Subtracting 1 first keeps 50 and 100 in the
      // lower block. Without it, 50 / 50 = 1 would send id 50 to the second helper, which has no
      // case for it, and null would come back.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Block 0 covers ids 1 to 50, all handled by the first helper.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 covers ids 101 to 104.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unrecognized layoutId. Ids 1 to 104 always fall into blocks 0 to 2 and so
    // return from a case above.
    return null;
  }

  /**
   * Variant for a layout bound over several root views. Only component_charging_mode is handled.
   * Any other recognized layout falls out of the switch and returns null, just as an unknown
   * layout does. Only the first view's tag is checked, and the other views are passed on without
   * being inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, and 0 again means the layout is
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides whether the binding is built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null tag on the first view throws, matching the single-view form, but only for a
        // layout this mapper recognizes.
        throw new RuntimeException("view must have a tag");
      }
      // The switch uses the internal id directly without the block split, because it has a single
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTCHARGINGMODE: {
          if ("layout/component_charging_mode_0".equals(tag)) {
            // The caller's array is passed as-is to the constructor, which is given all the root
            // views.
            return new ComponentChargingModeBindingImpl(component, views);
          }
          // A wrong tag on the first view throws IllegalArgumentException with the same message as
          // the single-view path for this layout.
          throw new IllegalArgumentException("The tag for component_charging_mode is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for unknown layouts and for every recognized layout other than
    // component_charging_mode.
    return null;
  }

  /**
   * Reverses the tag checks by turning a "layout/<name>_0" string into its R.layout value. It
   * returns 0 for a null tag or for any string not in the table, such as one with a "_1" suffix or
   * without the "layout/" prefix. The first non-null call triggers initialization of
   * InnerLayoutIdLookup, so the map is not built until a tag is actually looked up.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before InnerLayoutIdLookup is touched, so it never forces the map to be
    // built.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives a boxed Integer, or null for a key that is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is non-null, which avoids a NullPointerException from
    // unboxing. For example, "layout/fragment_login_0" returns R.layout.fragment_login, while
    // "fragment_login" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for an integer id in InnerBrLookup. SparseArray.get returns null for an
   * absent key, so ids outside 0 to 48 return null rather than throwing. For example, 47 gives
   * "viewModel", 0 gives "_all" and 49 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its 49 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null result for an unknown id is returned unchanged.
    return tmpVal;
  }

  /**
   * Builds a fresh list with new mapper instances on every call. The mapper from
   * androidx.databinding.library.baseAdapters comes first, followed by a DataBinderMapperImpl from
   * another package. Neither is cached here, so callers that need the same instances must keep the
   * returned list themselves.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.evrorio.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. Java initializes it only on first access, the first convertBrIdToString
   * call, not when the outer class loads. Keys run from 0 to 48 with no gaps, and after "_all" the
   * names are in alphabetical order.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 49 equals the number of puts in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Key 0 holds "_all". It sorts first because '_' comes before every lowercase letter.
      sKeys.put(0, "_all");
      // Ids rise in step with the alphabetical order of the names, for example 1 for
      // amountOfWifiPasswordCharacters and 2 for appSettingsSection.
      sKeys.put(1, "amountOfWifiPasswordCharacters");
      sKeys.put(2, "appSettingsSection");
      sKeys.put(3, "body");
      sKeys.put(4, "card");
      sKeys.put(5, "charger");
      sKeys.put(6, "checked");
      sKeys.put(7, "connectionType");
      sKeys.put(8, "context");
      sKeys.put(9, "ctaText");
      sKeys.put(10, "currencySymbol");
      sKeys.put(11, "dashboardViewModel");
      sKeys.put(12, "device");
      sKeys.put(13, "deviceSettingsSection");
      sKeys.put(14, "enabled");
      sKeys.put(15, "fwVersionHighEnough");
      sKeys.put(16, "gridMeter");
      sKeys.put(17, "hasAlert");
      sKeys.put(18, "info");
      sKeys.put(19, "isChecked");
      sKeys.put(20, "isCollapsed");
      sKeys.put(21, "isCompatible");
      sKeys.put(22, "isConnectionEnabled");
      sKeys.put(23, "isFirst");
      sKeys.put(24, "item");
      sKeys.put(25, "label");
      sKeys.put(26, "largeTitle");
      sKeys.put(27, "limitCharacters");
      sKeys.put(28, "listener");
      sKeys.put(29, "loadBalancingSlider");
      sKeys.put(30, "locationDetail");
      sKeys.put(31, "message");
      sKeys.put(32, "notification");
      sKeys.put(33, "number");
      sKeys.put(34, "parentViewModel");
      sKeys.put(35, "plan");
      sKeys.put(36, "primaryButtonText");
      sKeys.put(37, "rfidCard");
      sKeys.put(38, "schedule");
      sKeys.put(39, "secondaryButtonText");
      sKeys.put(40, "selected");
      sKeys.put(41, "session");
      sKeys.put(42, "sharedViewModel");
      sKeys.put(43, "smallTitle");
      sKeys.put(44, "subtitle");
      sKeys.put(45, "support");
      sKeys.put(46, "title");
      sKeys.put(47, "viewModel");
      // 48 is the highest key, so convertBrIdToString returns null for 49 and every larger id.
      sKeys.put(48, "wifi");
    }
  }

  /**
   * A holder for the map from tag string to R.layout value, initialized on the first getLayoutId
   * call with a non-null tag. It has one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP, 104 in
   * all. Each key must stay identical to the tag that the matching helper case accepts, so a tag
   * resolved here also passes getDataBinder's check for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 104 matches the number of entries put in below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Each key wraps the layout name in a "layout/" prefix and a "_0" suffix, and each value is
      // the R.layout field written out in full.
      sKeys.put("layout/activity_attribute_view_0", com.quarolia.chargersync.R.layout.activity_attribute_view);
      sKeys.put("layout/bottom_sheet_dialog_change_charging_mode_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_change_charging_mode);
      sKeys.put("layout/bottom_sheet_dialog_channel_info_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_channel_info);
      sKeys.put("layout/bottom_sheet_dialog_charger_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_charger);
      sKeys.put("layout/bottom_sheet_dialog_charging_mode_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_charging_mode);
      sKeys.put("layout/bottom_sheet_dialog_confirm_charging_mode_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_confirm_charging_mode);
      sKeys.put("layout/bottom_sheet_dialog_estimated_cost_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_estimated_cost);
      sKeys.put("layout/bottom_sheet_dialog_export_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_export);
      sKeys.put("layout/bottom_sheet_dialog_feature_flags_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_feature_flags);
      sKeys.put("layout/bottom_sheet_dialog_feedback_rating_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_feedback_rating);
      sKeys.put("layout/bottom_sheet_dialog_hour_picker_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_hour_picker);
      sKeys.put("layout/bottom_sheet_dialog_retry_charging_mode_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_retry_charging_mode);
      sKeys.put("layout/bottom_sheet_dialog_rfid_card_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_rfid_card);
      sKeys.put("layout/bottom_sheet_dialog_time_period_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_time_period);
      sKeys.put("layout/bottom_sheet_dialog_time_slot_0", com.quarolia.chargersync.R.layout.bottom_sheet_dialog_time_slot);
      // The key keeps the resource's own spelling, "bottomsheet", so
      // "layout/bottom_sheet_good_news_0" would not be found and getLayoutId would return 0.
      sKeys.put("layout/bottomsheet_good_news_0", com.quarolia.chargersync.R.layout.bottomsheet_good_news);
      sKeys.put("layout/cardview_title_subtitle_action_0", com.quarolia.chargersync.R.layout.cardview_title_subtitle_action);
      sKeys.put("layout/component_charging_mode_0", com.quarolia.chargersync.R.layout.component_charging_mode);
      sKeys.put("layout/component_header_0", com.quarolia.chargersync.R.layout.component_header);
      sKeys.put("layout/component_load_balancing_slider_0", com.quarolia.chargersync.R.layout.component_load_balancing_slider);
      sKeys.put("layout/component_support_0", com.quarolia.chargersync.R.layout.component_support);
      sKeys.put("layout/connection_setup_0", com.quarolia.chargersync.R.layout.connection_setup);
      sKeys.put("layout/dialog_firmware_upgrade_notice_0", com.quarolia.chargersync.R.layout.dialog_firmware_upgrade_notice);
      sKeys.put("layout/dialog_fragment_country_list_0", com.quarolia.chargersync.R.layout.dialog_fragment_country_list);
      sKeys.put("layout/dialog_new_app_version_installed_0", com.quarolia.chargersync.R.layout.dialog_new_app_version_installed);
      sKeys.put("layout/dialog_session_filter_0", com.quarolia.chargersync.R.layout.dialog_session_filter);
      sKeys.put("layout/dialog_session_filter_rfid_card_0", com.quarolia.chargersync.R.layout.dialog_session_filter_rfid_card);
      // fragment_activities and fragment_activity get separate keys. Lookup is exact, so neither
      // tag resolves to the other layout.
      sKeys.put("layout/fragment_activities_0", com.quarolia.chargersync.R.layout.fragment_activities);
      sKeys.put("layout/fragment_activity_0", com.quarolia.chargersync.R.layout.fragment_activity);
      sKeys.put("layout/fragment_add_card_0", com.quarolia.chargersync.R.layout.fragment_add_card);
      sKeys.put("layout/fragment_app_settings_0", com.quarolia.chargersync.R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_auto_export_0", com.quarolia.chargersync.R.layout.fragment_auto_export);
      sKeys.put("layout/fragment_cable_stuck_0", com.quarolia.chargersync.R.layout.fragment_cable_stuck);
      sKeys.put("layout/fragment_car_capacity_0", com.quarolia.chargersync.R.layout.fragment_car_capacity);
      sKeys.put("layout/fragment_card_details_0", com.quarolia.chargersync.R.layout.fragment_card_details);
      sKeys.put("layout/fragment_change_name_0", com.quarolia.chargersync.R.layout.fragment_change_name);
      sKeys.put("layout/fragment_change_network_0", com.quarolia.chargersync.R.layout.fragment_change_network);
      sKeys.put("layout/fragment_change_password_0", com.quarolia.chargersync.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_charger_detail_0", com.quarolia.chargersync.R.layout.fragment_charger_detail);
      sKeys.put("layout/fragment_charger_edit_0", com.quarolia.chargersync.R.layout.fragment_charger_edit);
      sKeys.put("layout/fragment_chargers_0", com.quarolia.chargersync.R.layout.fragment_chargers);
      sKeys.put("layout/fragment_charging_0", com.quarolia.chargersync.R.layout.fragment_charging);
      sKeys.put("layout/fragment_charging_mode_0", com.quarolia.chargersync.R.layout.fragment_charging_mode);
      sKeys.put("layout/fragment_confirm_country_0", com.quarolia.chargersync.R.layout.fragment_confirm_country);
      sKeys.put("layout/fragment_connect_to_charger_0", com.quarolia.chargersync.R.layout.fragment_connect_to_charger);
      sKeys.put("layout/fragment_connections_0", com.quarolia.chargersync.R.layout.fragment_connections);
      sKeys.put("layout/fragment_dashboard_0", com.quarolia.chargersync.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_delete_account_chargers_0", com.quarolia.chargersync.R.layout.fragment_delete_account_chargers);
      sKeys.put("layout/fragment_delete_account_info_0", com.quarolia.chargersync.R.layout.fragment_delete_account_info);
      // This is the last layout that getDataBinder sends to block 0. Its key here is unaffected by
      // that split, since this map ignores internal ids.
      sKeys.put("layout/fragment_delete_account_success_0", com.quarolia.chargersync.R.layout.fragment_delete_account_success);
      // fragment_device_settings is the first layout of block 1 in getDataBinder. Here it is just
      // another key.
      sKeys.put("layout/fragment_device_settings_0", com.quarolia.chargersync.R.layout.fragment_device_settings);
      sKeys.put("layout/fragment_energy_plan_0", com.quarolia.chargersync.R.layout.fragment_energy_plan);
      sKeys.put("layout/fragment_enter_pin_0", com.quarolia.chargersync.R.layout.fragment_enter_pin);
      sKeys.put("layout/fragment_export_statistics_0", com.quarolia.chargersync.R.layout.fragment_export_statistics);
      sKeys.put("layout/fragment_firmware_update_0", com.quarolia.chargersync.R.layout.fragment_firmware_update);
      sKeys.put("layout/fragment_free_vending_0", com.quarolia.chargersync.R.layout.fragment_free_vending);
      sKeys.put("layout/fragment_graph_0", com.quarolia.chargersync.R.layout.fragment_graph);
      sKeys.put("layout/fragment_load_balance_0", com.quarolia.chargersync.R.layout.fragment_load_balance);
      sKeys.put("layout/fragment_login_0", com.quarolia.chargersync.R.layout.fragment_login);
      sKeys.put("layout/fragment_rebooting_charger_0", com.quarolia.chargersync.R.layout.fragment_rebooting_charger);
      sKeys.put("layout/fragment_register_0", com.quarolia.chargersync.R.layout.fragment_register);
      sKeys.put("layout/fragment_register_success_0", com.quarolia.chargersync.R.layout.fragment_register_success);
      sKeys.put("layout/fragment_reset_password_0", com.quarolia.chargersync.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_password_code_0", com.quarolia.chargersync.R.layout.fragment_reset_password_code);
      sKeys.put("layout/fragment_reset_password_email_0", com.quarolia.chargersync.R.layout.fragment_reset_password_email);
      sKeys.put("layout/fragment_rfid_0", com.quarolia.chargersync.R.layout.fragment_rfid);
      sKeys.put("layout/fragment_scan_product_0", com.quarolia.chargersync.R.layout.fragment_scan_product);
      sKeys.put("layout/fragment_scanner_0", com.quarolia.chargersync.R.layout.fragment_scanner);
      // Lookup is exact, so "layout/fragment_scanner_2" without the "_0" suffix returns 0 from
      // getLayoutId.
      sKeys.put("layout/fragment_scanner_2_0", com.quarolia.chargersync.R.layout.fragment_scanner_2);
      sKeys.put("layout/fragment_schedule_0", com.quarolia.chargersync.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_search_country_0", com.quarolia.chargersync.R.layout.fragment_search_country);
      sKeys.put("layout/fragment_search_region_0", com.quarolia.chargersync.R.layout.fragment_search_region);
      sKeys.put("layout/fragment_select_country_0", com.quarolia.chargersync.R.layout.fragment_select_country);
      sKeys.put("layout/fragment_select_model_0", com.quarolia.chargersync.R.layout.fragment_select_model);
      sKeys.put("layout/fragment_select_series_0", com.quarolia.chargersync.R.layout.fragment_select_series);
      sKeys.put("layout/fragment_select_sub_model_0", com.quarolia.chargersync.R.layout.fragment_select_sub_model);
      sKeys.put("layout/fragment_session_summary_0", com.quarolia.chargersync.R.layout.fragment_session_summary);
      sKeys.put("layout/fragment_statistics_0", com.quarolia.chargersync.R.layout.fragment_statistics);
      sKeys.put("layout/fragment_statistics_detail_0", com.quarolia.chargersync.R.layout.fragment_statistics_detail);
      sKeys.put("layout/fragment_support_0", com.quarolia.chargersync.R.layout.fragment_support);
      sKeys.put("layout/image_title_subtitle_view_0", com.quarolia.chargersync.R.layout.image_title_subtitle_view);
      sKeys.put("layout/item_activity_layout_0", com.quarolia.chargersync.R.layout.item_activity_layout);
      sKeys.put("layout/item_app_settings_section_0", com.quarolia.chargersync.R.layout.item_app_settings_section);
      sKeys.put("layout/item_bluetooth_result_0", com.quarolia.chargersync.R.layout.item_bluetooth_result);
      sKeys.put("layout/item_channel_message_0", com.quarolia.chargersync.R.layout.item_channel_message);
      sKeys.put("layout/item_charger_0", com.quarolia.chargersync.R.layout.item_charger);
      sKeys.put("layout/item_device_settings_section_0", com.quarolia.chargersync.R.layout.item_device_settings_section);
      sKeys.put("layout/item_feature_flag_0", com.quarolia.chargersync.R.layout.item_feature_flag);
      sKeys.put("layout/item_load_balance_plan_0", com.quarolia.chargersync.R.layout.item_load_balance_plan);
      sKeys.put("layout/item_load_balance_plan_country_0", com.quarolia.chargersync.R.layout.item_load_balance_plan_country);
      sKeys.put("layout/item_model_0", com.quarolia.chargersync.R.layout.item_model);
      sKeys.put("layout/item_notification_0", com.quarolia.chargersync.R.layout.item_notification);
      sKeys.put("layout/item_radio_button_charger_0", com.quarolia.chargersync.R.layout.item_radio_button_charger);
      sKeys.put("layout/item_radio_button_rfid_card_0", com.quarolia.chargersync.R.layout.item_radio_button_rfid_card);
      sKeys.put("layout/item_rfid_card_0", com.quarolia.chargersync.R.layout.item_rfid_card);
      sKeys.put("layout/item_schedule_0", com.quarolia.chargersync.R.layout.item_schedule);
      sKeys.put("layout/item_search_country_layout_0", com.quarolia.chargersync.R.layout.item_search_country_layout);
      sKeys.put("layout/item_session_filter_rfid_card_0", com.quarolia.chargersync.R.layout.item_session_filter_rfid_card);
      sKeys.put("layout/item_session_filter_single_choice_0", com.quarolia.chargersync.R.layout.item_session_filter_single_choice);
      // item_wifi_result is the last layout of block 1, internal id 100, and its key follows the
      // same "layout/<name>_0" pattern.
      sKeys.put("layout/item_wifi_result_0", com.quarolia.chargersync.R.layout.item_wifi_result);
      sKeys.put("layout/list_item_country_0", com.quarolia.chargersync.R.layout.list_item_country);
      sKeys.put("layout/view_setup_ethernet_0", com.quarolia.chargersync.R.layout.view_setup_ethernet);
      sKeys.put("layout/view_setup_mobile_connection_0", com.quarolia.chargersync.R.layout.view_setup_mobile_connection);
      // This is the last entry, leaving 104 keys, one for each layout that getDataBinder
      // recognizes.
      sKeys.put("layout/view_setup_wifi_0", com.quarolia.chargersync.R.layout.view_setup_wifi);
    }
  }
}
