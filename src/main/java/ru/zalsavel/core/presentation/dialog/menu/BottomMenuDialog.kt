/*
 * Bottom sheet that lists BottomMenuItem entries from its arguments under an optional title.
 * onCreate reads the title and the required "menu" array, and navigates up at once when the array
 * is empty. onViewCreated attaches the diffing adapter to the list, submits the items, and hides
 * the title when it resolves to empty text. The adapter has two delegates chosen by
 * MenuItemMatcher, one for menu items and one for dividers. Item clicks go to a handler built with
 * this dialog.
 */
package ru.zalsavel.core.presentation.dialog.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetBase
import clickbinding.ClickBindingBlock
import app.base.DiffCallbackWithPayload as ItemDiffCallback
import app.ui.adapter.BindingViewHolderAdapter as BindingItemDelegate
import app.ui.adapter.SimpleViewHolderAdapter as LayoutItemDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DiffDelegationAdapter
import app.reducers.StateReducer as MenuClickHandler
import menudelegates.MenuDelegateParts
import menudelegates.MenuDelegateSetup
import menudelegates.MenuItemMatcher
import androidx.navigation.fragment.NavHostFragment as NavControllerLookup
import ru.zalsavel.core.databinding.FragmentBottomMenuBinding
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuItem
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.StringResources

class BottomMenuDialog : BottomSheetBase() {

    /**
     * Bound to the view inflated in onCreateView, so it is read only from onViewCreated onward.
     */
    private val viewBinding: FragmentBottomMenuBinding by viewBinding(FragmentBottomMenuBinding::bind)

    private var title: StringResource? = null

    // Menu items followed by the divider delegate
    private val adapter = DiffDelegationAdapter(
        ItemDiffCallback.INSTANCE,
        BindingItemDelegate(
            MenuDelegateParts.ITEM_VIEW,
            MenuItemMatcher(0),
            ClickBindingBlock(11, MenuClickHandler(7, this)),
            MenuDelegateSetup.ITEM_SETUP
        ),
        LayoutItemDelegate(
            taxi.protaxi.R.layout.item_divider,
            MenuItemMatcher(1),
            MenuDelegateSetup.DIVIDER_SETUP,
            MenuDelegateParts.DIVIDER_VIEW
        )
    )
    /**
     * Empty until onCreate fills it from the arguments.
     */
    private var items: List<BottomMenuItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is built, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, taxi.protaxi.R.style.DimmedBottomSheetDialogTheme)
        requireArguments().apply {
            title = getParcelable("title")
            // A missing menu array fails this non-null cast and throws. Read back from a saved state (a killed process)
            // the array is a Parcelable[], so each item is cast, not the array.
            items = (getParcelableArray("menu") as Array<*>).map { it as BottomMenuItem }
        }
        // Navigation starts here, but onCreate still returns normally, so the view may be created
        // with an empty list.
        if (items.isEmpty()) {
            NavControllerLookup.findNavController(this).navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated by hand because this base class takes no layout id; the viewBinding delegate
        // binds to this view.
        return inflater.inflate(taxi.protaxi.R.layout.fragment_bottom_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding.menuList) {
            adapter = this@BottomMenuDialog.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The differ compares lists off the main thread, so rows may appear a moment after this
        // call.
        adapter.setItems(items)
        // A null title gives empty text, and so does a resource that resolves to an empty string;
        // either way the title view is set to GONE.
        val titleText: String = title?.let { StringResources.resolve(requireContext(), it) } ?: ""
        viewBinding.tvBottomMenuTitle.apply {
            visibility = if (titleText.isNotEmpty()) View.VISIBLE else View.GONE
            text = titleText
        }
    }
}
