/*
 * Central store of shared values: intent extra keys, preference keys, filter and sort codes,
 * numeric tags for API calls, request codes, message kinds and states, permission sets, image
 * limits and list view-type ids. Most members are immutable vals on a singleton object or in
 * nested companion objects, so reading them needs no setup. The exceptions are accessToken and the
 * Color companion's vars, which are process-wide mutable state: every reader sees whatever was
 * last assigned. The Color ints that start at 0 hold no usable colour until something assigns
 * them.
 */
package com.ixsaria.utility

import com.inscripts.cometchatpulse.Helpers.CCPermissionHelper

object Constants {

    val PAYMENT_LIST = "paymentList"
    val CREDIT_LIST = "creditList"
    val TIMELINE_LIST = "timeLineList"

    /**
     * Filter codes are Strings, not Ints, so they must be compared with string equality. Their
     * declaration order does not follow their numeric order, and the values "0" to "7" are each
     * used once.
     */
    val ORIGINAL_FILTER = "2"
    val NEXT_MONTH_FILTER = "1"
    val COLLECTION_FILTER = "4"
    val CUSTOMER_NAME_FILTER = "3"
    val INVOICE_GUID_FILTER = "5"
    val NOTIFICATION_FILTER = "6"
    val NO_FILTER = "0"
    val NOTIFICATION_LIST_FILTER = "7"

    /**
     * A var on the singleton, so this is one global value shared by all callers, and any
     * assignment replaces it for everyone.
     */
    var accessToken = ""
    val OTP = "otp"

    /**
     * The API-call tags run from 1 to 12 with no repeats, so one Int identifies one call.
     * PERMISSION_FILE (124) and ADD_CHECK_IN_CODE (125) sit outside that range.
     */
    val RESEND_OTP_API_CALL = 2
    val PERMISSION_FILE = 124
    val ADD_CHECK_IN_CODE = 125
    val OTP_API_CALL = 1
    val LOGOUT_API_CALL = 3
    val SAVE_PROFILE_API_CALL = 4

    val COMPANY_ID_VERIFICATION_API_CALL = 5
    val FORGOT_PASSWOR_API_CALL = 6
    val CREATE_PASSWOR_API_CALL = 7
    val GET_RECEIVABLE_DASHBOARD_INFO_API_CALL = 8
    val CHANGE_RECEIVABLE_DASHBOARD_INFO_API_CALL = 9
    val SEARCH_CUSTOMER_NAME_API_CALL = 10
    val SEARCH_SALES_NAME_API_CALL = 11
    val SEARCH_BRANCH_NAME_API_CALL = 12


    val KEY_IS_CAME_FROM_FORGOT = "isCameFromForgot"

    /**
     * Unlike the plain vals around them, these are const, so their values are inlined into callers
     * at compile time and any caller must be recompiled after a change.
     */
    const val REFERENCE_TYPE_EMP = 30
    const val REFERENCE_TYPE_SALES = 40

    //Order Status

    val intentKeySelectedItemList = "SelectedItemList"
    val intentKeyPoNumber = "KeyPoNumber"
    val intentKeyPoDate = "KeyPoDate"
    val intentKeyRemarks = "KeyRemarks"
    val intentKeyOrderStatus = "KeyStatus"
    val intentKeyOrderReason = "KeyReason"


    /**
     * Two distinct Ints, 0 and 1, that tell a sort result apart from a filter result.
     */
    val sortCallback = 0
    val filterCallback = 1

    val INTENT_KEY_CHAT_THREAD_ID = "keyChatThreadId"
    val INTENT_KEY_ACCOUNT_GUID = "keyAccountGuId"
    val INTENT_KEY_ACCOUNT_NAME = "keyAccountName"
    val INTENT_KEY_IS_FROM_NOTIFICATION = "keyIsFromNotification"

    val INTENT_KEY_NOTIFICATION_CUSTOMER_NAME = "keyNotificationCustomerName"
    val INTENT_KEY_NOTIFICATION_INVOICE_DUE_DATE = "keyNotificationInvoiceDueDate"
    val INTENT_KEY_NOTIFICATION_INVOICE_COMPANY_GUID =
        "keyNotificationInvoiceCompanyGuid"  // Company of Payment and Credit belongs to
    val INTENT_KEY_NOTIFICATION_SENDER_COMPANY_GUID = "keyNotificationSenderCompanyGuid"
    val INTENT_KEY_NOTIFICATION_SENDER_COMPANY_NAME = "keyNotificationSenderCompanyName"
    val INTENT_KEY_NOTIFCATION_OBJECT = "keyNotificationObject"
    val INTENT_KEY_INVOICE_GUID = "keyInvoiceGuid"

    val PREF_KEY_BRANCH_NAME = "keyBranchName"
    val PREF_KEY_BRANCH_GUID = "keyBranchGuid"

    /**
     * Declared as a Long (25L), so it can be passed where a Long count is expected without
     * conversion.
     */
    val CHAT_LIST_COUNT_CONST = 25L  // For pagination chat create

    val INTENT_KEY_NOTIFICATION_STACK_VALUE = "keySecondStackValue"

    /**
     * Item type flags are the strings "1" and "0", not booleans or Ints.
     */
    val GST_ITEM = "1"
    val NON_GST_ITEM = "0"

    /**
     * Message type, sender side and delivery status each number from 0 within their own group.
     * Values repeat across groups, so an Int only has meaning together with the group it came
     * from.
     */
    val MSG_TYPE_TEXT = 0
    val MSG_TYPE_IMAGE = 1
    val MSG_TYPE_DOCUMENT = 2
    val MSG_TYPE_LOCATION = 3

    val MSG_SENDER_TYPE_SELF = 0
    val MSG_SENDER_TYPE_OTHER = 1

    val MSG_STATUS_PENDING = 0
    val MSG_STATUS_SENT = 1
    val MSG_STATUS_DILIVERD = 2
    val MSG_STATUS_FAIL = 3
    const val GPS_REQUEST = 50

    /**
     * Progress kinds 1 to 3 pick which loading indicator is shown: main, refresh or pagination.
     */
    val SHOW_MAIN_PROGRESS = 1
    val SHOW_REFERESH_PROGRESS = 2
    val SHOW_PAGINATION_PROGRESS = 3

    /**
     * Colours are ARGB Ints. parseColor runs once when the companion initializes, so grey becomes
     * opaque 0xFFCACACC. Fields left at 0 are fully transparent black until assigned at runtime.
     */
    class Color {
        companion object {
            var primaryColor: Int = 0
            var primaryDarkColor: Int = 0
            var accentColor: Int = 0
            var iconTint: Int = 0
            var white = android.graphics.Color.parseColor("#ffffff")
            var black = android.graphics.Color.parseColor("#000000")
            var grey = android.graphics.Color.parseColor("#CACACC")
            var leftMessageColor: Int = 0
            var rightMessageColor: Int = 0
            var inactiveColor = android.graphics.Color.parseColor("#9e9e9e")
        }
    }

    /**
     * Modification kinds 1 to 4 are sequential, and EXCEPTION_MESSAGE stands apart at 9.
     */
    class MessageModificatonType {
        companion object {
            val LIST_OF_MESSAGE = 1
            val ADDED_MESSAGE = 2
            val MODIFIED_MESSAGE = 3
            val DELETED_MESSAGE = 4
            val EXCEPTION_MESSAGE = 9
        }
    }

    /**
     * The eleven request codes are distinct within this class, so one returned value maps to one
     * request. The numbers are not sequential, for example 5, 15, 7.
     */
    class RequestCode {
        companion object {
            val ADD_GALLERY = 1
            val ADD_DOCUMENT = 2
            val ADD_SOUND = 3
            val TAKE_PHOTO = 5
            val LOCATION = 15
            val TAKE_VIDEO = 7
            val LEFT = 8
            val RECORD_CODE = 10
            val VIDEO_CALL = 12
            val VOICE_CALL = 24
            val FILE_WRITE = 25
        }
    }

    class MessageTypeConstant {
        companion object {
            val MESSAGE_TYPE_TEXT = "text"
            val MESSAGE_TYPE_IMAGE = "image"
            val MESSAGE_TYPE_VIDEO = "video"
            val MESSAGE_TYPE_AUDIO = "audio"
            val MESSAGE_TYPE_FILE = "file"
            val MESSAGE_TYPE_CUSTOM = "custom"

            val USER_STATUS_ONLINE = "online"
            val USER_STATUS_OFFLINE = "offline"

            val GROUP_TYPE_PUBLIC = "public"
            val GROUP_TYPE_PRIVATE = "private"
            val GROUP_TYPE_PASSWORD = "password"
            val AFFIX_PREPEND = "prepend"
            val AFFIX_APPEND = "append"
            val CATEGORY_MESSAGE = "message"
        }
    }

    /**
     * Each array is built from CCPermissionHelper constants when this companion is first used.
     * Every read returns that same array instance, not a fresh copy.
     */
    class RequestPermission {
        companion object {
            val RECORD_PERMISSION = arrayOf(
                CCPermissionHelper.REQUEST_PERMISSION_RECORD_AUDIO,
                CCPermissionHelper.REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE
            )
            val CAMERA_PERMISSION = arrayOf(
                CCPermissionHelper.REQUEST_PERMISSION_CAMERA,
                CCPermissionHelper.REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE
            )
            val VIDEO_CALL_PERMISSION = arrayOf(
                CCPermissionHelper.REQUEST_PERMISSION_CAMERA,
                CCPermissionHelper.REQUEST_PERMISSION_RECORD_AUDIO
            )
            val STORAGE_PERMISSION = arrayOf(
                CCPermissionHelper.REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE
            )
        }
    }

    class IntentString {
        companion object {

            val USER_ID = "user_id"
            val USER_NAME = "user_name"
            val USER_AVATAR = "user_avatar"
            val USER_STATUS = "user_status"
            val LAST_ACTIVE = "last_user"
            val GROUP_ID = "group_id"
            val GROUP_NAME = "group_name"
            val GROUP_ICON = "group_icon"
            val GROUP_OWNER = "group_owner"
            val IMAGE_TYPE = "image/*"
            val AUDIO_TYPE = "audio/*"
            val DOCUMENT_TYPE = arrayOf("*/*")
            val EXTRA_MIME_TYPE = arrayOf("image/*", "video/*")
            val EXTRA_MIME_DOC = arrayOf(
                "text/plain", "text/html", "application/pdf", "application/msword",
                "application/vnd.ms-excel", "application/mspowerpoint", "application/zip"
            )
            val TITLE = "title"
            val POSITION = "position"
            val SESSION_ID = "session_id"
            val OUTGOING = "outgoing"
            val INCOMING = "incoming"
            val RECIVER_TYPE = "receiver_type"
            /**
             * This key's value is "image", the same string as MESSAGE_TYPE_IMAGE. The two live in
             * separate classes and must not be mixed up.
             */
            val URL = "image"
            val FILE_TYPE = "file_type"
            val ID = "id"
            val GROUP_DESCRIPTION = "description"
            val USER_SCOPE = "scope"
            val ITEM_LIST_DATA = "itemListData"
        }
    }

    class ImageProperties {
        companion object {
            /**
             * Pixel limits: images are bounded at 1920 by 2560, thumbnails at 600, and profile
             * thumbnails at 100.
             */
            val MAX_WIDTH_IN_PX = 1920
            val MAX_HEIGHT_IN_PX = 2560
            val MAX_IMAGE_THUMBNAIL_SIZE = 600
            val PROFILE_PIC_THUMBNAIL_SIZE = 100
            val INITIALS_IMAGE_SIZE = 500
            /**
             * A Float (150.0f), unlike the Int sizes above it, so it can be used directly as a
             * text size.
             */
            val INITIALS_TEXT_SIZE = 150.0f
            val InitialsForAnonymous = "AN"
        }
    }


    class PeopleTypes {
        companion object {
            /**
             * These are matched by exact string value, so the spelling here is the value that must
             * be compared against.
             */
            val mangerType = "MangerType"
            val salesPersonType = "SalesPesonType"
            val allSalesPerson = "AllSalesPerson"
        }
    }


    class IntentStackValue {
        companion object {
            /**
             * Stack values 1 to 4 are distinct Ints, so each one stands for a single kind of
             * stack.
             */
            val CHAT_MESSAGE_STACK_VALUE = 1
            val INVOICE_MESSAGE_STACK_VALUE = 2
            val ACCOUNT_CREATION_STACK_VALUE = 3
            val PAYMENT_STATUS_UPDATE_STACK_VALUE = 4
        }
    }

    /**
     * All 22 view-type ids across the LEFT, RIGHT and COMMON groups are distinct, so one Int
     * identifies one message layout. A new id must not reuse any existing value.
     */
    class ViewType {
        companion object {

            /*********************LEFT**************************/
            const val LEFT_LOCATION_MESSAGE = 59
            const val LEFT_VIDEO_MESSAGE = 580
            const val LEFT_IMAGE_MESSAGE = 528
            const val LEFT_AUDIO_MESSAGE = 79
            const val LEFT_FILE_MESSAGE = 24
            const val LEFT_TEXT_MESSAGE = 734
            const val LEFT_TEXT_REPLY_MESSAGE = 748
            const val LEFT_MEDIA_REPLY_MESSAGE = 756
            const val LEFT_LIST_MESSAGE = 849

            /*********************RIGHT**************************/
            const val RIGHT_LOCATION_MESSAGE = 58
            const val RIGHT_VIDEO_MESSAGE = 797
            const val RIGHT_IMAGE_MESSAGE = 834
            const val RIGHT_AUDIO_MESSAGE = 70
            const val RIGHT_FILE_MESSAGE = 55
            const val RIGHT_TEXT_MESSAGE = 334
            const val RIGHT_TEXT_REPLY_MESSAGE = 346
            const val RIGHT_MEDIA_REPLY_MESSAGE = 345
            const val RIGHT_LIST_MESSAGE = 848

            /*********************COMMON**************************/
            const val ACTION_MESSAGE = 99
            const val USER_ADDED_MESSAGE = 901
            const val DATE_CENTER = 902
            const val CALL_MESSAGE = 84
        }
    }

    class ReceviableSortType {
        companion object {
            /**
             * Sort types 1 to 5 are const Ints, so they can be used as when-branch constants and
             * are inlined into callers.
             */
            const val INVOICE_DUE_AMOUNT = 1
            const val INVOICE_TOTAL_AMOOUNT = 2
            const val COLLECTION_DUE_ON_DATE = 3
            const val AGAING_DAY = 4
            const val INVOICE_DATE = 5
        }
    }

}
