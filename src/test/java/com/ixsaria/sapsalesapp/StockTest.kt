/*
 * Tests the stock status list, its filter sheet and the per-warehouse stock screen. stocks opens
 * the list and waits for a known row. filter fills all three fields of the sheet and saves it, so
 * each call replaces the previous filter rather than adding to it. Views are found by hint or
 * visibility through all, a recursive walk of the view tree, because the sheet lives in its own
 * dialog window.
 */
package com.ixsaria.sapsalesapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.ui.stock_status.StockStatusFragment
import com.ixsaria.sapsalesapp.ui.stock_status.StockStatusViewModel
import com.ixsaria.sapsalesapp.ui.warehouse_stocks.WarehouseStockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Stock status list and its filter, an item's stock per warehouse. */
class StockTest : AppTest() {

    /**
     * Waits for a known item, so callers start from a loaded list.
     */
    private fun stocks(): Activity {
        val home = login()
        idle()
        home.findViewById<View>(R.id.nav_stocks).performClick()
        waitUntil("the stock rows") { "Drip Kit 1 Acre" in texts(home) }
        return home
    }

    /**
     * Defaulted arguments clear the unused fields, so filter(home, code = "FER") also empties the
     * name set by an earlier call.
     */
    private fun filter(home: Activity, name: String = "", code: String = "", group: String = "") {
        home.findViewById<View>(R.id.linFilter).performClick()
        idle()
        // The sheet is a child of the stock fragment, so it is found through that fragment's child
        // manager, not the activity's.
        val sheet = stocksOf(home).childFragmentManager.findFragmentByTag("Filter") as DialogFragment
        // The dialog's views live in its own window, not under the activity's content view.
        val root = sheet.dialog!!.window!!.decorView
        edit(root, "Item Name").setText(name)
        edit(root, "Item Code").setText(code)
        edit(root, "Search Item Group").setText(group)
        root.findViewById<View>(R.id.btn_save).performClick()
        idle()
    }

    @Test
    fun stockListShowsItemsAndFiltersByNameCodeAndGroup() {
        val home = stocks()
        val shown = texts(home)
        assertTrue(shown.containsAll(listOf("Drip Kit 1 Acre", "IRR-001", "Irrigation", "25.0")))
        // service items carry no stock
        assertFalse("Installation Service" in shown)

        // Lower-case "sprink" finds "Sprinkler Head", so the name match is partial and
        // case-insensitive.
        filter(home, name = "sprink")
        waitUntil("the filtered list") { "Drip Kit 1 Acre" !in texts(home) && "Sprinkler Head" in texts(home) }
        assertTrue("300.0" in texts(home))

        filter(home, code = "FER")
        waitUntil("the list by code") { "Organic Compost 50 kg" in texts(home) }
        assertFalse("Sprinkler Head" in texts(home))

        filter(home, group = "Seeds")
        waitUntil("the list by group") { "Hybrid Tomato Seeds 100 g" in texts(home) }
        assertFalse("Organic Compost 50 kg" in texts(home))

        filter(home, name = "no such item")
        // nothing matches: the list empties (the committed binding hides the list together with its no-records text)
        val model = androidx.lifecycle.ViewModelProvider(stocksOf(home)).get(StockStatusViewModel::class.java)
        waitUntil("the empty answer") { model.isNoDataAvailable.value == true }
        // No row text starting with "Code" remains shown.
        assertTrue(texts(home).none { it.startsWith("Code") })
    }

    @Test
    fun itemGroupSuggestionsComeFromTheBackend() {
        val home = stocks()
        home.findViewById<View>(R.id.linFilter).performClick()
        idle()
        val sheet = stocksOf(home).childFragmentManager.findFragmentByTag("Filter") as DialogFragment
        val root = sheet.dialog!!.window!!.decorView
        val group = edit(root, "Search Item Group") as android.widget.AutoCompleteTextView
        // Typing "fer" and picking a suggestion fills the field with "Fertilizers".
        choose(group, "fer")
        assertEquals("Fertilizers", group.text.toString())
    }

    @Test
    fun stockRowOpensItsStockPerWarehouse() {
        val home = stocks()
        val rv = recycler(home.window.decorView)
        // Clicks the card of the first row, which must already be laid out or the !! throws.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cv_items).performClick()
        val warehouses = next()
        assertEquals(WarehouseStockActivity::class.java, warehouses.javaClass)
        waitUntil("the warehouse rows") { "Mumbai Main" in texts(warehouses) }
        val shown = texts(warehouses)
        assertTrue(shown.containsAll(listOf("Warehouse", "Mumbai Main", "MUM-01", "20.0", "Pune Depot", "PUN-01", "5.0")))
        // A warehouse that must not be listed for this item.
        assertFalse("Nashik Store" in shown)
    }

    /**
     * first throws if the stock fragment is not added.
     */
    private fun stocksOf(home: Activity) =
        (home as FragmentActivity).supportFragmentManager.fragments.first { it is StockStatusFragment }

    /**
     * Matches the hint exactly; a view without a hint never matches.
     */
    private fun edit(root: View, hint: String): EditText =
        all(root).filterIsInstance<EditText>().first { it.hint?.toString() == hint }

    /**
     * Takes the first visible RecyclerView, skipping hidden ones.
     */
    private fun recycler(root: View): RecyclerView = all(root).filterIsInstance<RecyclerView>().first { it.isShown }

    /**
     * Walks the tree depth-first and lists the root first, then each child's subtree in child
     * order.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
