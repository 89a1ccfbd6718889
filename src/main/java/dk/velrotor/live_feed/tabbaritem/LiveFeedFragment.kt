/*
 * The view is inflated in onCreateView. Once it exists, a coroutine tied to the view lifecycle
 * runs the validation on the IO dispatcher. Back on the main thread, it either hides the status
 * text and shows a LiveFeedContentFragment, or writes the refusal into the status text. All
 * collaborators of the check come from the hosting BaseKtActivity.
 */
package dk.velrotor.live_feed.tabbaritem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.utils.User
import com.velrotor.reader.login.CSLiveNewsValidation
import com.velrotor.reader.utilities.OpenIdAppAuthPrefs
import dagger.hilt.android.AndroidEntryPoint
import dk.velrotor.news_modules.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The live-news tab: validates the access to the live news when it opens, then shows them or the refusal
@AndroidEntryPoint
class LiveFeedFragment : Hilt_LiveFeedFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.live_feed_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val status = view.findViewById<TextView>(R.id.live_feed_status)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = requireActivity() as BaseKtActivity
        val openIdPrefs = OpenIdAppAuthPrefs(requireContext())
        // The view lifecycle scope cancels this coroutine when the view is destroyed, for example
        // when the user leaves the tab during the check.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any exception, a network failure included, becomes a failed result; getOrNull then
            // yields null, which leads to the network-error text below.
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    CSLiveNewsValidation.validateLiveNews(
                        activity.authenticateManager.authenticateApi, activity.kioskRepository, DatabaseHelper.getDatabaseHelper(),
                        openIdPrefs, User.getPassword() ?: "", User.getVoucher() ?: "")
                }
            }
            // runCatching also catches the CancellationException raised if the view dies during
            // withContext. ensureActive throws it again, so no dead view is touched.
            ensureActive()
            val response = result.getOrNull()
            // Only an explicit true authorizes. A null response or false falls through to the
            // refusal.
            if (response?.isAuthorized == true) {
                status.visibility = View.GONE
                childFragmentManager.beginTransaction().replace(R.id.live_feed_content, LiveFeedContentFragment()).commit()
            } else {
                // With a response the detail reads "message (reason)", for example ending in
                // "(not_authorized)". Without one it is the network_error string.
                status.text = getString(R.string.news_live_feed_refused,
                    response?.let { "${it.message} (${it.reason})" } ?: getString(R.string.network_error))
            }
        }
    }
}
