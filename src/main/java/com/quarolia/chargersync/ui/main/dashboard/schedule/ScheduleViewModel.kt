package com.quarolia.chargersync.ui.main.dashboard.schedule

import be.evrorio.core.ui.base.BaseViewModel

/** The view model variable of fragment_schedule, whose only view reads nothing from it. */
class ScheduleViewModel : BaseViewModel()
