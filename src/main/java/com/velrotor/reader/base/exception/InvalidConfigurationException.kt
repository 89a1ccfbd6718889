/*
 * Unchecked exception with a message; AppConfig throws it when the tab bar section parses to null.
 */
package com.velrotor.reader.base.exception

class InvalidConfigurationException(message: String) : RuntimeException(message)
