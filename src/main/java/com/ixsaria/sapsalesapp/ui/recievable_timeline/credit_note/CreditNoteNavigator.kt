/*
 * Has no members and fills the navigator type parameter of the view model.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note

interface CreditNoteNavigator
