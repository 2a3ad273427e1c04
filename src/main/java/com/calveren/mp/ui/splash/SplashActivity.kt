package com.calveren.mp.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.dispatch.splashUpdateCheck
import com.calveren.mp.MainActivity
import com.calveren.mp.data.model.AppUpdate
import com.calveren.mp.databinding.ActivitySplashBinding
import dialog.UpdateDialog
import kotlinx.coroutines.launch

/**
 * Shows the splash while the update check runs (app.dispatch.splashUpdateCheck), then goes on to
 * MainActivity. The check stores a newer version in pendingUpdate; a forced one removes
 * proceedRunnable and shows its dialog, so the app stays here.
 */
class SplashActivity : ComponentActivity() {
    lateinit var binding: ActivitySplashBinding
    var pendingUpdate: AppUpdate? = null

    /** Offers a pending update first; MainActivity follows once its dialog closes. */
    val proceedRunnable = Runnable {
        val update = pendingUpdate
        if (update == null) openMain() else UpdateDialog(this, update).present().setOnDismissListener { openMain() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.container.postDelayed(proceedRunnable, SPLASH_MILLIS)
        lifecycleScope.launch { splashUpdateCheck(this@SplashActivity) }
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        const val SPLASH_MILLIS = 1500L
    }
}
