/*
 * Login form: it pre-fills the user field from the stored user name, sends user name and password
 * to StandardLoginFragmentViewModel on each tap of the login button, and shows every message the
 * view model posts. It also lets ExposeExternalBuy.load fill a view of the layout, flagged as
 * coming from the login screen.
 */
package com.velrotor.reader.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.velrotor.reader.R
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.ui.ExposeExternalBuy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class StandardLoginFragment : Hilt_StandardLoginFragment() {

    @Inject
    lateinit var userPrefs: UserPreferences

    @Inject
    lateinit var exposeExternalBuy: ExposeExternalBuy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.standard_login_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its last message outlive a rotation.
        val viewModel = ViewModelProvider(this)[StandardLoginFragmentViewModel::class.java]
        val user = view.findViewById<EditText>(R.id.login_user)
        val password = view.findViewById<EditText>(R.id.login_password)
        val message = view.findViewById<TextView>(R.id.login_message)
        user.setText(userPrefs.username)
        view.findViewById<Button>(R.id.login_button).setOnClickListener {
            viewModel.login(user.text.toString(), password.text.toString())
        }
        // Bound to the view lifecycle, so the observer goes away with the views; after recreation
        // LiveData redelivers the last message and it reappears.
        viewModel.message.observe(viewLifecycleOwner) {
            message.text = it
            message.visibility = View.VISIBLE
        }
        exposeExternalBuy.load(view.findViewById(R.id.login_expose_external_buy), isFromLoginScreen = true)
    }
}
