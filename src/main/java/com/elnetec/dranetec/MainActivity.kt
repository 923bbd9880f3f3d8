/*
 * Shows the main layout and binds its bottom navigation view to the nav host's controller, so
 * selecting a menu item navigates to the destination with the same id.
 */
package com.elnetec.dranetec

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.ui.layout.MainBinding

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        binding.bnv.setupWithNavController(navHost.navController)
    }
}
