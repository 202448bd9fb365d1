package ru.sollazo.feature_technical_support.tickets.presentation.creation.ui

/** The creation screen's own input state; the form's values live in its view model's state. */
class TicketCreationInputState
