package com.melderen.app.ruanjian.institution
