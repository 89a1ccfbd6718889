/*
 * Renders a kiosk page as a RecyclerView. newInstance packs the page and the optional region into
 * arguments, and onViewCreated reads them back. Each module configuration is resolved through the
 * view model's factory and paired with the module that resolves it. The adapter lets each module
 * create and bind its own holder, passing the region on every bind.
 */
package dk.velrotor.news_modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.model.json.configuration.PagesItemConfiguration
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModuleContainerViewModel
import dagger.hilt.android.AndroidEntryPoint

// One kiosk page: its modules, each built by the VLModuleFactory from its type, in a list
@AndroidEntryPoint
class BaseModuleContainer : Hilt_BaseModuleContainer() {

    private val viewModel: VLModuleContainerViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.base_module_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the argument is missing or of another type, so the fragment must be
        // created through newInstance.
        val page = requireArguments().getSerializable(PAGE) as PagesItemConfiguration
        // The region may be absent; null is then handed to every module's bind.
        val region = requireArguments().getSerializable(REGION) as RegionItemConfiguration?
        // Unknown module types are skipped
        val modules = page.modules.orEmpty().mapNotNull { cfg -> viewModel.vlModuleFactory.getModule(cfg.type)?.let { it to cfg } }
        view.findViewById<RecyclerView>(R.id.base_module_recycler_view).adapter = object : RecyclerView.Adapter<ModuleViewHolder>() {
            override fun getItemCount() = modules.size
            // Using the position as view type gives each module its own holder type, so a holder
            // made by one module is never bound by another.
            override fun getItemViewType(position: Int) = position
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = modules[viewType].first.createViewHolder(parent)
            override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) =
                modules[position].first.bindViewHolder(holder, modules[position].second, region)
        }
    }

    companion object {
        private const val PAGE = "page"
        private const val REGION = "region"

        fun newInstance(page: PagesItemConfiguration, region: RegionItemConfiguration?) =
            BaseModuleContainer().apply { arguments = bundleOf(PAGE to page, REGION to region) }
    }
}
