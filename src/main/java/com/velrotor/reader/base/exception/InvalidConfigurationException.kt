package com.velrotor.reader.base.exception

/** The app configuration lacks something the screen needs. */
class InvalidConfigurationException(message: String) : RuntimeException(message)
