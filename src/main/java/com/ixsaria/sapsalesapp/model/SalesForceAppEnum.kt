/*
 * Nested enum sets for payment status, aging buckets and collection due dates. Each numeric value
 * is a plain constructor argument, not a property, so callers can read only the name or ordinal of
 * these constants.
 */
package com.ixsaria.sapsalesapp.model

class SalesForceAppEnum {
     enum class PaymentStatusConstants(value: Int) {
        Paid(1),
        UnPaid(2),
        Partial(3)
    }
     enum class AgingDaysConstants(value: Int) {
        ZeroToThirty(1),
        ThirtyOneToSixty(2),
        SixtyOneToNinety(3),
        NinetyPlus(4)
    }

    enum class CollectionDueOnConstants(value: Int) {
        ThisWeek(1),
        NextWeek(2),
        ThisMonth(3),
        NextMonth(4),
        NoCommitment(5),
        OverDue(6),
        Custom(7)
    }
}
