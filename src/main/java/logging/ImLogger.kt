package logging

import app.dispatch3.LoggerService

/** The IM suite's logger (the app's LoggerService) under the name the chat input code knows it by. */
interface ImLogger : LoggerService
