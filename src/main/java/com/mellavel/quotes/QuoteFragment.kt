/*
 * Shows quotes as a swipeable card stack under a banner ad, and offers share and copy actions for
 * the current card from the options menu. The view is inflated in onCreateView and wired in
 * onViewCreated, which sets up the adapter, the card stack layout manager and a collector that
 * feeds loaded lists into the adapter. The j callback records a position, which currentQuote uses
 * to pick the quote for the menu actions. Copying also puts a store link on the clipboard, shows a
 * toast and asks Play for its in-app review flow.
 */
package com.mellavel.quotes

import J5.a_2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator

import com.mellavel.quotes.data.model.Quote
import com.mellavel.quotes.databinding.QuoteLayoutBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.play.core.review.ReviewManagerFactory
import com.yuyakaido.android.cardstackview.CardStackLayoutManager

import kotlinx.coroutines.launch

import app.quotes.ui.QuoteAdapter
import app.quotes.ui.QuoteViewModel
import app.quotes.ui.RepeatOnResumedCollector

class QuoteFragment : Fragment(), MenuProvider, a_2 {
    lateinit var binding: QuoteLayoutBinding
    lateinit var quoteAdapter: QuoteAdapter
    private val tag = QuoteFragment::class.qualifiedName
    /**
     * Index into the adapter's current list; it starts at 0, the first card, until j reports
     * another position.
     */
    private var currentPosition = 0
    lateinit var layoutManager: CardStackLayoutManager

    /**
     * Holds the Lazy delegate returned by viewModels, not the view model itself; the model is only
     * created when its value is first read.
     */
    val viewModel = viewModels<QuoteViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        return QuoteLayoutBinding.inflate(layoutInflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.adView.loadAd(AdRequest.Builder().build())
        quoteAdapter = QuoteAdapter()
        // Card stack settings
        layoutManager = CardStackLayoutManager(requireContext(), this).apply {
            r.g = 1
            r.j = LinearInterpolator()
            r.d = J5.b_2.D
            r.a = 2
            r.b = 4
            r.c = 12f
        }
        // Each loaded list replaces the adapter contents, collected while the fragment is resumed;
        // the view's scope ends this collector when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            RepeatOnResumedCollector(this@QuoteFragment)
        }
        binding.cardStackView.setLayoutManager(layoutManager)
        binding.cardStackView.adapter = quoteAdapter
        (binding.cardStackView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Tied to the view lifecycle, so the menu entries go away when the view is destroyed and
        // are not added twice when it is recreated.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    private fun currentQuote(): Quote {
        // Falls back to a default Quote() when the list is empty or the position is past its end,
        // e.g. position 5 in a 3-item list, so share and copy still get a quote.
        return quoteAdapter.currentList.getOrNull(currentPosition) ?: Quote()
    }

    // Remembers the position of the card currently on top of the stack
    override fun j(position: Int) {
        currentPosition = position
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // The content and author are joined by a newline and a tab before the tilde.
                    val messageToShare = currentQuote().let { "${it.content}\n\t~ ${it.author}" }
                    putExtra(Intent.EXTRA_TEXT, "$messageToShare\n\nTo install the app click the link below\n\nhttps://play.google.com/store/apps/details?id=${requireActivity().packageName}")
                }
                startActivity(Intent.createChooser(intent, "Share Quote"))
            }
            R.id.copy -> {
                val currentQuote = currentQuote()
                (requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Quote", "\n\n\nTo install the app click the link below\n\nhttps://play.google.com/store/apps/details?id=${requireActivity().packageName}".let { "${currentQuote.content}\n~ ${currentQuote.author}  $it" }))
                Toast.makeText(requireContext(), "Quote copied", Toast.LENGTH_SHORT).show()
                // The review is only requested after a copy; launchReviewFlow runs only if the
                // request task succeeded, and Play decides whether any dialog is shown.
                ReviewManagerFactory.create(requireContext()).also { reviewManager ->
                    reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            reviewManager.launchReviewFlow(requireActivity(), task.result)
                        }
                    }
                }
            }
            else -> return false
        }
        // True marks share and copy as handled; other items return false so that other menu
        // providers can handle them.
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.quote_menu, menu)
    }

    override fun onMenuClosed(menu: Menu) {}

    override fun onPrepareMenu(menu: Menu) {}
}
