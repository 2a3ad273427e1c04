package com.calveren.mp

import androidx.activity.ComponentActivity

class MainActivity : ComponentActivity()
