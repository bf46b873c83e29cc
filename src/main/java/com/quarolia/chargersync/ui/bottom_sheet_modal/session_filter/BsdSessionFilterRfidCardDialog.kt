/*
 * Shows a bottom sheet where the user picks RFID cards to filter sessions by, split into an active
 * list and a deleted list, and reports the choice as an RfidFilters value. The chosen cards live
 * in two sets that the two list adapters, the four select-all checkboxes and the initial filter
 * all overwrite; after each change onSelectedChanged recomputes the checkboxes' checked state from
 * those sets. The card list comes from the view model, and on each emission the observer enables
 * the checkboxes, rebinds the OK button and restores the selection from selectedFilter. OK turns
 * the combined selection into the first matching filter, calls onSelectedListener and closes the
 * sheet.
 */
package com.quarolia.chargersync.ui.bottom_sheet_modal.session_filter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.R
import com.quarolia.chargersync.adapters.SessionFilterRfidCardAdapter
import com.quarolia.chargersync.constants.chipfilters.RfidFilters
import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.databinding.DialogSessionFilterRfidCardBinding
import com.quarolia.chargersync.ui.base.BottomSheetDialogBindingVMFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * selectedFilter seeds the initial selection and onSelectedListener receives the result; both
 * arrive through the constructor, and the default listener does nothing.
 */
class BsdSessionFilterRfidCardDialog(
  val selectedFilter: RfidFilters = RfidFilters.None,
  val onSelectedListener: OnSelectedListener = OnSelectedListener {}
) : BottomSheetDialogBindingVMFragment<DialogSessionFilterRfidCardBinding>() {

  override val mViewModel: BsdSessionFilterRfidCardViewModel by viewModels()

  // Cards picked in the active list; every handler replaces this set rather than adding to it, and
  // OK joins it with selectedDeletedCards.
  var selectedActiveCards: MutableSet<RfidCard> = mutableSetOf()
  // Deleted cards are kept apart from active ones so each group's select-all box can be checked by
  // comparing one set's size with that group's size.
  var selectedDeletedCards: MutableSet<RfidCard> = mutableSetOf()

  // Each adapter reports its whole current selection for its group, which replaces the matching
  // set before the checkboxes are recomputed.
  val adapterActive =
    SessionFilterRfidCardAdapter { cards ->
      selectedActiveCards = cards.toMutableSet()
      onSelectedChanged(selectedActiveCards, selectedDeletedCards)
    }

  val adapterDeleted =
    SessionFilterRfidCardAdapter { cards ->
      selectedDeletedCards = cards.toMutableSet()
      onSelectedChanged(selectedActiveCards, selectedDeletedCards)
    }


  override val layout: Int = R.layout.dialog_session_filter_rfid_card

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A sheet that the system recreates (rotation, process restore) has lost what it was
    // opened with, so it closes.
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    // Gives the layout's binding expressions access to the view model; the binding's root is
    // returned as the sheet's content.
    mBinding.viewModel = mViewModel
    return mBinding.root
  }

  override fun onStart() {
    super.onStart()
    // The sheet's container is made full height, and once laid out its peek height becomes the
    // view's measured height, so it opens at full size instead of partly collapsed.
    val bottomSheet =
      dialog?.findViewById<View>(com.quarolia.chargersync.R.id.design_bottom_sheet)
    bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

    // Posted so the view has been measured first; the sheet's parent background is also made
    // transparent here.
    view?.post {
      val parentView = view?.parent as View?
      val params = parentView?.layoutParams as CoordinatorLayout.LayoutParams?
      val behavior = params?.behavior
      val bottomSheetBehavior = behavior as BottomSheetBehavior<*>?
      view?.let { bottomSheetBehavior?.peekHeight = it.measuredHeight }
      (bottomSheet?.parent as View?)?.setBackgroundColor(Color.TRANSPARENT)
    }

    val view = mBinding.rlParent.parent as View
    val behaviour = BottomSheetBehavior.from(view)
    // With hiding disabled, dragging the sheet down cannot hide it; Cancel and OK call dismiss
    // explicitly.
    behaviour.isHideable = false
  }

  // Sets the four select-all checkboxes from set sizes alone, without comparing card identities.
  // With 3 active and 2 deleted cards, picking all 3 active and 1 deleted checks only cbActiveAll:
  // 3 equals 3, 1 differs from 2, and 4 stays below 5 for cbAll. isFirst is passed only when
  // restoring the initial filter.
  private fun onSelectedChanged(
    selectedActiveCards: Set<RfidCard>,
    selectedDeletedCards: Set<RfidCard>,
    isFirst: Boolean = false
  ) {
    if (isFirst) {
      // For an empty None filter every box is cleared outright, without reading the card list.
      if (selectedFilter is RfidFilters.None && selectedActiveCards.isEmpty() && selectedDeletedCards.isEmpty()) {
        mBinding.cbAll.isChecked = false
        mBinding.cbActiveAll.isChecked = false
        mBinding.cbDeletedAll.isChecked = false
        mBinding.cbDeletedAll2.isChecked = false
      } else {
        mViewModel.rfidCards.value.orEmpty().let { rfidCards ->
          val activeCards =
            rfidCards.filter { !it.isDeleted }
          val deletedCards =
            rfidCards.filter { it.isDeleted }
          // cbAll needs at least one pick and a combined count reaching the size of the whole
          // list.
          mBinding.cbAll.isChecked =
            (selectedActiveCards.isNotEmpty() || selectedDeletedCards.isNotEmpty())
                && (selectedActiveCards.size + selectedDeletedCards.size) >= rfidCards.size

          mBinding.cbActiveAll.isChecked =
            selectedActiveCards.isNotEmpty() && selectedActiveCards.size == activeCards.size

          // The deleted boxes also require isEnabled, which the observer sets only when deleted
          // cards exist; otherwise 0 equals 0 would check them with nothing picked. The active box
          // uses isNotEmpty for the same case.
          mBinding.cbDeletedAll.isChecked =
            mBinding.cbDeletedAll.isEnabled && selectedDeletedCards.size == deletedCards.size

          mBinding.cbDeletedAll2.isChecked =
            mBinding.cbDeletedAll2.isEnabled && selectedDeletedCards.size == deletedCards.size
        }
      }
    } else
      mViewModel.rfidCards.value.orEmpty().let { rfidCards ->
        val activeCards =
          rfidCards.filter { !it.isDeleted }
        val deletedCards =
          rfidCards.filter { it.isDeleted }
        // Same rules as the restore branch above, applied after a user change.
        mBinding.cbAll.isChecked =
          (selectedActiveCards.isNotEmpty() || selectedDeletedCards.isNotEmpty())
              && (selectedActiveCards.size + selectedDeletedCards.size) >= rfidCards.size

        mBinding.cbActiveAll.isChecked =
          selectedActiveCards.isNotEmpty() && selectedActiveCards.size == activeCards.size

        mBinding.cbDeletedAll.isChecked =
          mBinding.cbDeletedAll.isEnabled && selectedDeletedCards.size == deletedCards.size

        mBinding.cbDeletedAll2.isChecked =
          mBinding.cbDeletedAll2.isEnabled && selectedDeletedCards.size == deletedCards.size
      }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    val layoutManagerDeleted = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    // Both toggle icons call the same view-model toggle for the deleted list.
    mBinding.ivToggleDeletedList.setOnClickListener {
      mViewModel.toggleDeletedListVisibility()
    }

    mBinding.ivToggleDeletedList2.setOnClickListener {
      mViewModel.toggleDeletedListVisibility()
    }

    // A click listener runs after the box has toggled, so isChecked is already the new state; it
    // selects every card of both groups or none and pushes both selections back to the adapters so
    // their rows match.
    mBinding.cbAll.setOnClickListener {
      val rfidCards =
        mViewModel.rfidCards.value ?: return@setOnClickListener
      if (mBinding.cbAll.isChecked) {
        selectedActiveCards = rfidCards.filter { !it.isDeleted }.toMutableSet()
        selectedDeletedCards = rfidCards.filter { it.isDeleted }.toMutableSet()
        adapterActive.submitList(
          selectedActiveCards.toList(), rfidCards.filter { !it.isDeleted }
        )
        adapterDeleted.submitList(
          selectedDeletedCards.toList(), rfidCards.filter { it.isDeleted }
        )
      } else {
        selectedActiveCards = mutableSetOf()
        selectedDeletedCards = mutableSetOf()
        adapterActive.submitList(
          selectedActiveCards.toList(), rfidCards.filter { !it.isDeleted }
        )
        adapterDeleted.submitList(
          selectedDeletedCards.toList(), rfidCards.filter { it.isDeleted }
        )
      }
      onSelectedChanged(selectedActiveCards, selectedDeletedCards)
    }

    // Changes only the active group; the deleted selection and list stay as they were.
    mBinding.cbActiveAll.setOnClickListener {
      val rfidCards =
        mViewModel.rfidCards.value ?: return@setOnClickListener
      if (mBinding.cbActiveAll.isChecked)
        selectedActiveCards = rfidCards.filter { !it.isDeleted }.toMutableSet()
      else
        selectedActiveCards = mutableSetOf()
      adapterActive.submitList(selectedActiveCards.toList(), rfidCards.filter { !it.isDeleted })

      onSelectedChanged(selectedActiveCards, selectedDeletedCards)
    }

    mBinding.cbDeletedAll.setOnClickListener {
      val rfidCards =
        mViewModel.rfidCards.value ?: return@setOnClickListener

      if (mBinding.cbDeletedAll.isChecked)
        selectedDeletedCards = rfidCards.filter { it.isDeleted }.toMutableSet()
      else
        selectedDeletedCards = mutableSetOf()
      adapterDeleted.submitList(selectedDeletedCards.toList(), rfidCards.filter { it.isDeleted })

      onSelectedChanged(selectedActiveCards, selectedDeletedCards)
    }

    // A second deleted select-all box with the same effect as cbDeletedAll; onSelectedChanged
    // gives both the same checked state.
    mBinding.cbDeletedAll2.setOnClickListener {
      val rfidCards =
        mViewModel.rfidCards.value ?: return@setOnClickListener
      if (mBinding.cbDeletedAll2.isChecked)
        selectedDeletedCards = rfidCards.filter { it.isDeleted }.toMutableSet()
      else
        selectedDeletedCards = mutableSetOf()
      adapterDeleted.submitList(selectedDeletedCards.toList(), rfidCards.filter { it.isDeleted })

      onSelectedChanged(selectedActiveCards, selectedDeletedCards)
    }

    mBinding.title = getString(R.string.choose_rfid_card)
    mBinding.tvCancel.setOnClickListener { dismiss() }
    mBinding.rvActive.adapter = adapterActive
    mBinding.rvActive.layoutManager = layoutManager
    mBinding.rvDeleted.adapter = adapterDeleted
    mBinding.rvDeleted.layoutManager = layoutManagerDeleted

    // Runs on each emission of the card list, so everything below is redone whenever the list
    // changes, including resetting the selection to selectedFilter.
    mViewModel.rfidCards.observe(viewLifecycleOwner) { rfidCards ->
      rfidCards ?: return@observe

      // Deleted select-all boxes start unchecked whenever deleted cards exist; the restore below
      // may check them again.
      if (rfidCards.any { it.isDeleted }) {
        mBinding.cbDeletedAll.isChecked = false
        mBinding.cbDeletedAll2.isChecked = false
      }

      // Each box is enabled only if its group has at least one card.
      mBinding.cbAll.isEnabled = rfidCards.isNotEmpty()
      mBinding.cbActiveAll.isEnabled = rfidCards.any { !it.isDeleted }
      mBinding.cbDeletedAll.isEnabled = rfidCards.any { it.isDeleted }
      mBinding.cbDeletedAll2.isEnabled = rfidCards.any { it.isDeleted }

      // Set inside the observer so the classification compares against the latest list.
      mBinding.tvOk.setOnClickListener {
        val result = selectedActiveCards + selectedDeletedCards

        // Checks run in order and the first match wins. With 3 active and 2 deleted cards, picking
        // both deleted cards gives DeletedRfidFilter and picking all 5 gives All through cbAll.
        // Picking one active card gives RfidFilter, unless it is the only active card, in which
        // case ActiveRfidFilter matches first.
        if (result.isEmpty())
          onSelectedListener.invoke(RfidFilters.None)
        else if (mBinding.cbAll.isChecked)
          onSelectedListener.invoke(RfidFilters.All(result.toList()))
        else if (result.all { it.isDeleted } && result.size == rfidCards.count { it.isDeleted }) {
          onSelectedListener.invoke(RfidFilters.DeletedRfidFilter(result.toList()))
        } else if (result.all { !it.isDeleted } && result.size == rfidCards.count { !it.isDeleted })
          onSelectedListener.invoke(RfidFilters.ActiveRfidFilter(result.toList()))
        else if (result.size == rfidCards.size)
          onSelectedListener.invoke(RfidFilters.All(result.toList()))
        else if (result.size == 1)
          onSelectedListener.invoke(RfidFilters.RfidFilter(result.first()))
        else
          onSelectedListener.invoke(RfidFilters.MultipleRfidFilter(result.toList()))
        dismiss()
      }

      // Restores the selection the sheet was opened with: each branch fills both sets, pushes them
      // to the adapters along with the full group lists, and recomputes the boxes with isFirst
      // true.
      when (selectedFilter) {
        is RfidFilters.RfidFilter -> {
          // A single card lands in exactly one set, chosen by its isDeleted flag.
          selectedActiveCards = mutableSetOf<RfidCard>().apply {
            with(selectedFilter.rfidCard) {
              if (!this.isDeleted)
                add(this)
            }
          }
          selectedDeletedCards = mutableSetOf<RfidCard>().apply {
            with(selectedFilter.rfidCard) {
              if (this.isDeleted)
                add(this)
            }
          }

          adapterActive.submitList(
            selectedActiveCards.toList(), rfidCards.filter { !it.isDeleted }
          )

          adapterDeleted.submitList(
            selectedDeletedCards.toList(), rfidCards.filter { it.isDeleted }
          )
          onSelectedChanged(selectedActiveCards, selectedDeletedCards, true)
        }

        RfidFilters.None -> {
          selectedActiveCards = mutableSetOf()
          selectedDeletedCards = mutableSetOf()

          adapterActive.submitList(
            emptyList(), rfidCards.filter { !it.isDeleted }
          )

          adapterDeleted.submitList(
            emptyList(), rfidCards.filter { it.isDeleted }
          )
          onSelectedChanged(selectedActiveCards, selectedDeletedCards, true)
        }

        is RfidFilters.ActiveRfidFilter -> {
          // Group filters are rebuilt from the current list, so cards that appeared after the
          // filter was made are selected too.
          selectedActiveCards = rfidCards.filter { !it.isDeleted }.toMutableSet()
          selectedDeletedCards = mutableSetOf()

          adapterActive.submitList(
            rfidCards.filter { !it.isDeleted }, rfidCards.filter { !it.isDeleted }
          )

          adapterDeleted.submitList(
            emptyList(), rfidCards.filter { it.isDeleted }
          )
          onSelectedChanged(selectedActiveCards, selectedDeletedCards, true)
        }

        is RfidFilters.All -> {
          selectedActiveCards = rfidCards.filter { !it.isDeleted }.toMutableSet()
          selectedDeletedCards = rfidCards.filter { it.isDeleted }.toMutableSet()

          adapterActive.submitList(
            rfidCards.filter { !it.isDeleted }, rfidCards.filter { !it.isDeleted }
          )

          adapterDeleted.submitList(
            rfidCards.filter { it.isDeleted }, rfidCards.filter { it.isDeleted }
          )
          onSelectedChanged(selectedActiveCards, selectedDeletedCards, true)
        }

        is RfidFilters.DeletedRfidFilter -> {
          selectedActiveCards = mutableSetOf()
          selectedDeletedCards = rfidCards.filter { it.isDeleted }.toMutableSet()

          adapterActive.submitList(
            emptyList(), rfidCards.filter { !it.isDeleted }
          )

          adapterDeleted.submitList(
            rfidCards.filter { it.isDeleted }, rfidCards.filter { it.isDeleted }
          )
          onSelectedChanged(selectedActiveCards, selectedDeletedCards, true)
        }

        is RfidFilters.MultipleRfidFilter -> {
          // Cards are taken from the filter itself and not looked up in rfidCards; the sets hold
          // them exactly as given.
          selectedActiveCards = selectedFilter.rfidCards.filter { !it.isDeleted }.toMutableSet()
          selectedDeletedCards = selectedFilter.rfidCards.filter { it.isDeleted }.toMutableSet()

          adapterActive.submitList(
            selectedActiveCards.toList(), rfidCards.filter { !it.isDeleted }
          )

          adapterDeleted.submitList(
            selectedDeletedCards.toList(), rfidCards.filter { it.isDeleted }
          )
          onSelectedChanged(selectedActiveCards, selectedDeletedCards, true)
        }
      }
    }
  }

  // Receives the chosen filter when OK is pressed, just before the sheet dismisses itself.
  fun interface OnSelectedListener {
    fun invoke(filter: RfidFilters)
  }
}
