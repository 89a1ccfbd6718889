/*
 * Downloads screen fragment that gets an authentication manager, database helper, catalog helper
 * and kiosk repository by field injection. All four are lateinit, so each throws if read before it
 * has been set.
 */
package dk.velrotor.my_downloads

import androidx.fragment.app.Fragment
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import javax.inject.Inject

class MyDownloadsFragment : Fragment() {
    @Inject lateinit var authenticateManager: AuthenticateManager
    @Inject lateinit var databaseHelper: DatabaseHelper
    @Inject lateinit var openCatalogHelper: OpenCatalogHelper
    @Inject lateinit var kioskRepository: KioskRepository
}
