/*
 * Fragment receiving a catalog helper and kiosk repository through field injection; both are
 * lateinit, so reading either before injection throws.
 */
package dk.velrotor.demo

import androidx.fragment.app.Fragment
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import javax.inject.Inject

class DemoFragment : Fragment() {
    @Inject lateinit var openCatalogHelper: OpenCatalogHelper
    @Inject lateinit var kioskRepository: KioskRepository
}
