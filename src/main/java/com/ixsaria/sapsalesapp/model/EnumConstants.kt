/*
 * Groups enums with integer or string codes inside a companion object, so callers reach them as
 * EnumConstants.CollectionDueOnEnum and so on. Each constant carries an explicit value, and
 * callers should send that value rather than the ordinal, because no integer value here equals its
 * ordinal. For example, ThisWeek has ordinal 0 but value 1.
 */
package com.ixsaria.sapsalesapp.model

class EnumConstants {
    companion object {
        enum class CollectionDueOnEnum(val value: Int) {
            ThisWeek(1),
            NextWeek(2),
            ThisMonth(3),
            NextMonth(4),
            NoCommentment(5),
            OverDue(6),
            Custom(7),
            Original(8),
            Collection(9)
        }

        /**
         * The values skip 3, 5 and 6, so NextMonth is 4 although it is the third entry and
         * NextQuarter is 7 although it is the fourth.
         */
        enum class ClosureDateEnum(val value: Int) {
            ThisWeek(1),
            NextWeek(2),
            NextMonth(4),
            NextQuarter(7),
        }

        enum class CreateDateEnum(val value: Int) {
            ThisWeek(1),
            LastWeek(2),
            ThisMonth(3),
            ThisQuarter(4)
        }

        enum class RatingEnum(val value: Int) {
            One(1),
            Two(2),
            Three(3),
            Four(4),
            Five(5)
        }

        enum class ClosureStatusEnum(val value: Int) {
            Won(1),
            Open(2),
            Lost(3)
        }
        enum class PaymentStatusEnum(val value: Int) {
            Paid(1),
            UnPaid(2),
            Partial(3)
        }
        enum class AgingDays(val value: Int) {
            LessThanOneWeek(1),
            OneToTwoWeeks(2),
            TwoToFourWeeks(3),
            FourWeeksPlus(4)
        }

        /**
         * The value for UnPaid is "Unpaid", which differs in case from the constant name, so match
         * against value, not name.
         */
        enum class InvoiceStatus(val value: String) {
            Paid("Paid"),
            UnPaid("Unpaid"),
            Partial("Partial")
        }

        /**
         * Months run from 1 to 12, so a java.util.Calendar month, which runs from 0 to 11, needs
         * one added before it is matched here.
         */
        enum class MonthStatus(val value: Int) {
            January(1),
            February(2),
            March(3),
            April(4),
            May(5),
            June(6),
            July(7),
            August(8),
            September(9),
            October(10),
            November(11),
            December(12)
        }

        enum class AppOrderFrom(val value: Int) {
            UPLOADORDER(1),
            SELECTITEMS(2),
            PERFORMINFORMA(3)
        }

        enum class GenericFieldTypeEnum(val value: Int) {
            Dropdown(1), MultiDropDown(2), Text(3), Calender(4)
        }

        enum class GenericFieldDataTypeEnum(val value: Int) {
            Alphanumeric(1), Number(2)
        }
    }
}
