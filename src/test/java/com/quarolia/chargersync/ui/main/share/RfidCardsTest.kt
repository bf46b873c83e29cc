/*
 * Tests the RFID white-list screen against the simulated charger and the backend. Cards are
 * learned at the charger or tapped in add-card mode, then renamed or deleted in the app, and each
 * step is checked in three places: `d.charger.cards()`, the backend listing from `cards()`, and
 * the RecyclerView rows. Dialogs are read through `dialog()` and answered by button text in
 * `answer`, which walks the dialog's views with `find`; `texts` collects row and dialog texts. The
 * tests that start with the cable still plugged expect the charger to keep its cards.
 */
package com.quarolia.chargersync.ui.main.share

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.RfidCardAdapter
import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.ui.main.devicesettings.ChargerInRange
import com.quarolia.chargersync.ui.main.share.addcard.AddCardFragment
import com.quarolia.chargersync.ui.main.share.rfid.RfidFragment
import com.quarolia.chargersync.ui.main.share.rfid.RfidViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The charger's RFID white list, synced with the backend; a card added at the charger, renamed and deleted again. */
@RunWith(RobolectricTestRunner::class)
class RfidCardsTest {
    private val d = ChargerInRange()

    @After
    fun tearDown() = d.close()

    @Test
    fun theListSyncsAndACardIsAddedRenamedAndDeleted() {
        // Unplugs the cable and gives the charger one card before sign-in, so the list starts with
        // OLD.
        openList { charger.plug(false); charger.learnCard(OLD) }
        d.until("the charger's card in the backend") { "\"serialNumber\":\"$OLD\"" in cards() }
        d.until("the charger's card in the list") { OLD in d.app.texts() }

        findNewCard()
        d.app.main.findViewById<EditText>(R.id.etName).setText("Garage")
        d.app.main.findViewById<EditText>(R.id.etEmail).setText("anna@mail.example")
        // The first press of the action button saves the named card; the second, once "card saved"
        // shows, returns to the list.
        d.click(R.id.btnAction)
        d.until("the card in the backend") { "\"name\":\"Garage\",\"email\":\"anna@mail.example\"" in cards() }
        d.until("the saved card") { d.app.main.getString(R.string.card_saved) in d.app.texts() }
        d.click(R.id.btnAction)
        val row = d.until("the new card in the list") { row("Garage") }
        // The charger keeps the cards in the order they were learned, OLD first.
        assertEquals(listOf(OLD, NEW), d.charger.cards())

        row.findViewById<View>(R.id.ivEdit).performClick()
        // The details screen is ready only once the name field shows the stored name, so the
        // rename does not race the load.
        val name = d.until("the card's details") { d.app.main.findViewById<EditText>(R.id.etName)?.takeIf { it.text.toString() == "Garage" } }
        name.setText("Carport")
        d.click(R.id.btnSave)
        d.until("the new name in the backend") { "\"name\":\"Carport\"" in cards() }
        d.until("the renamed card in the list") { row("Carport") }.findViewById<View>(R.id.ivDelete).performClick()
        answer(R.string.yes)
        // Deleting must reach the charger, the backend and the list; each is polled on its own
        // because they update at different times.
        d.until("the card off the charger") { NEW !in d.charger.cards() }
        d.until("the card off the backend") { NEW !in cards() }
        d.until("the card off the list") { "Carport" !in d.app.texts() }
        assertEquals(listOf(OLD), d.charger.cards())
    }

    @Test
    fun aFoundCardNeedsANameAndAValidEmail() {
        openList { charger.plug(false) }
        findNewCard()
        // The name is left empty and the email is incomplete, so both fields must show their
        // validation errors.
        d.app.main.findViewById<EditText>(R.id.etEmail).setText("anna@")
        d.click(R.id.btnAction)
        assertEquals(listOf(R.string.validation_not_empty, R.string.validation_email).map { d.app.main.getString(it) },
            listOf(R.id.tilName, R.id.tilEmail).map { d.app.main.findViewById<TextInputLayout>(it).error.toString() })
        assertFalse(NEW in cards())
        // Back must leave the user on the add-card screen without saving the card.
        d.app.main.onBackPressedDispatcher.onBackPressed()
        d.app.idle()
        assertTrue("back leaves the unsaved card", d.app.currentFragment is AddCardFragment)
    }

    @Test
    fun fifteenCardsAreTheMost() {
        // Learns RfidCard.maxNrOfCards cards whose serials are OLD without its last two characters
        // plus a two-digit index, e.g. index 7 gives "04A1B2C3D4E507"; index 1 equals OLD.
        openList { charger.plug(false); (1..RfidCard.maxNrOfCards).forEach { charger.learnCard(OLD.dropLast(2) + "%02d".format(it)) } }
        d.until("the 15 cards in the list") { d.app.main.findViewById<RecyclerView>(R.id.rvRfidCards)?.adapter?.takeIf { it.itemCount == 15 } }
        d.click(R.id.btnAddCard)
        // With the list full, adding is refused with an info dialog and the screen stays on the
        // list.
        d.until("the unable-to-add info") { dialog()?.takeIf { d.app.main.getString(R.string.unable_to_add_card) in texts(it) } }
        assertTrue(d.app.currentFragment is RfidFragment)
    }

    @Test
    fun aPluggedCableKeepsTheCardOnTheCharger() {
        // The cable is not unplugged here, so the removal must be blocked.
        openList { charger.learnCard(OLD) }
        d.until("the charger's card in the list") { row(0)?.takeIf { OLD in texts(it) } }.findViewById<View>(R.id.ivDelete).performClick()
        answer(R.string.yes)
        d.until("the disconnect-cable dialog") { dialog()?.takeIf { d.app.main.getString(R.string.cable_not_free_description) in texts(it) } }
        assertEquals(listOf(OLD), d.charger.cards())
        // The listing with hidden cards must have no entry with "status":2 after the blocked
        // removal.
        assertFalse("\"status\":2" in d.app.get("api/v2/rfid-cards?showHidden=true"))
    }

    /**
     * The charger's white list is emptied at the charger while the list still shows its card: the user removes the card
     * and it leaves the list and the account with the removed message, not a failure.
     */
    @Test
    fun aCardTheChargerNoLongerHoldsIsRemoved() {
        openList { charger.plug(false); charger.learnCard(OLD) }
        // Waits until the list holds exactly one card with a real id, not the EMPTY_ID
        // placeholder, so the card is known to the backend.
        d.until("the charger's card in the backend and the list") {
            (list()?.adapter as? RfidCardAdapter)?.currentList?.singleOrNull()?.takeIf { it.id != RfidViewModel.EMPTY_ID }
        }
        // Empties the charger's list behind the app's back, while the screen still shows the card.
        d.charger.clearCards()
        d.until("the card's row") { row(0) }.findViewById<View>(R.id.ivDelete).performClick()
        answer(R.string.yes)
        val removed = d.app.main.getString(R.string.remove_rfid_card_success, OLD)
        val failed = d.app.main.getString(R.string.action_failed)
        // Waits for either message, so that a failure shows up as a wrong message rather than a
        // timeout.
        assertEquals(removed, d.until("the outcome of the removal") { dialog()?.let { texts(it) }?.firstOrNull { it == removed || it == failed } })
        assertEquals(0, list()!!.adapter!!.itemCount)
        assertFalse(OLD in cards())
        assertEquals(emptyList<String>(), d.charger.cards())
    }

    private fun openList(prepare: ChargerInRange.() -> Unit) {
        d.signIn(prepare)
        d.app.openFromDrawer(R.id.rfidFragment)
    }

    /**
     * The backend's card listing without hidden cards, as raw JSON for substring checks.
     */
    private fun cards() = d.app.get("api/v2/rfid-cards?showHidden=false")

    private fun list() = d.app.main.findViewById<RecyclerView>(R.id.rvRfidCards)

    /**
     * Null while the row at position i is not laid out, which lets callers poll for it.
     */
    private fun row(i: Int) = list()?.findViewHolderForAdapterPosition(i)?.itemView

    /** Cards added within the same second have no newest one, so a row is found by its text. */
    private fun row(text: String) = (0..1).firstNotNullOfOrNull { row(it)?.takeIf { v -> text in texts(v) } }

    /**
     * The decor view of the latest dialog, or null when none is showing.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    private fun answer(button: Int) {
        val text = d.app.main.getString(button)
        // Buttons are matched by text while ignoring case, since a dialog button may show its
        // label in a different case.
        d.until("the $text button") { dialog()?.let { find(it) { v -> v is TextView && v.text.toString().equals(text, true) } } }.performClick()
        // Idling the main looper lets the click's work run before the caller checks its effects.
        d.app.idle()
    }

    /**
     * Depth-first search that returns the first view passing `test`, checking the view itself
     * before its children.
     */
    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v else
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /**
     * Collects the texts of all TextViews below `v` in child order, whether or not they are shown.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Add card -> Start puts the charger into add-card mode, and the new card is tapped at it. */
    private fun findNewCard() {
        // The first click opens the add-card screen, the second starts add-card mode on the
        // charger.
        d.click(R.id.btnAddCard)
        d.click(R.id.btnAction)
        d.until("the charger in add-card mode") { d.charger.addingCard() }
        // The new card is tapped only once the charger is in add-card mode; before that, the tap
        // would not be taken as a new card.
        d.charger.tapCard(NEW)
        d.until("the found card") { NEW in d.app.texts() }
    }

    /**
     * The two serials differ only in their last two characters.
     */
    private companion object {
        const val OLD = "04A1B2C3D4E501"
        const val NEW = "04A1B2C3D4E502"
    }
}
