package com.calveren.mp

import android.app.Application

class CalveRenApplication : Application()
