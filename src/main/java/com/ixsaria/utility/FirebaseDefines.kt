/*
 * Holds status, type, category and collection-name strings in nested singleton objects, so callers
 * reach them by path, such as FirebaseDefines.FireBaseCollection.fUsers. Each entry is a plain
 * val, not const, so it is read through a getter and cannot be used where a compile-time constant
 * is required.
 */
package com.ixsaria.utility

object FirebaseDefines {
    object FirebaseConstants{
        object UserStatus{
            val online="online"
            val offline="offline"
        }
        object UserType{
            val contactPerson="contactPerson"
            val salesPerson="salesPerson"
        }
        object ChatThreadTypePrivacy{
            /**
             * Backticks let the visibility modifier words act as property names, while the values
             * stay plain lowercase strings.
             */
            val `public`="public"
            val `private`="private"
        }
        object ChatThreadType{
            val single="single"
            /**
             * The value's casing differs from the property name, and Kotlin string equality is
             * case-sensitive, so anything compared with it must match "Group" exactly.
             */
            val group="Group"
        }
        object ChatThreadStatus{
            val active="active"
            val inActive="inActive"
            val deleted="deleted"
            val cancel_request="cancel_request"
            val canceled="canceled"
            val cancel_request_rejected="cancel_request_rejected"
        }
        object MessageThreadType{
            val userAdded="UserAddedMessage"
            val textMessage="TextMessge"
            val mediaMessage="MediaMessage"
            val itemList="ItemListObject"
        }
        object NotificatioinCategory{
            val NOTIFICATION_CHAT_MESSAGE="Notification_Chat_Message"
            val NOTIFICATION_INVOICE_DUE_AMOUNT="Notification_Invoice_due_amount"
            val NOTIFICATION_NEW_ACCOUNT_CREATED="Notification_new_account_created"
            val NOTIFICATION_LOGOUT="LogOut"
            val NOTIFICATION_ORDER_STATUS_UPDATE="OrderStatusUpdate"
            val NOTIFICATION_PAYMENT_STATUS_UPDATE="PaymentStatusUpdate"
        }
        object MessageThreadStatus{
            val sent="sent"
            val delivered="delivered"
            val pending="pending"
        }
    }
    /**
     * Each value is a collection name, so changing one changes which collection any code using it
     * addresses.
     */
    object FireBaseCollection{
        val fUsers="users"
        val fChatChannels="chatChannels"
        val fmessage="message"
        val fUserEngagedChatChannels="UserEngagedChatChannels"
        val fUserEngagedToCompanies="FUserEngagedToCompanies"
        val fCompanyEngagedToUsers="FCompanyEngagedToUsers"
        val fCompanyUserLink="FCompanyUserLink"
        val fNotification="notification"
        val fNotificationMessage="notificatonMessage"
        val fUserNotification="FUserNotification"

    }
}
