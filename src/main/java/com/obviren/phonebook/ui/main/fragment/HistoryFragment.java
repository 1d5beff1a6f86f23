package com.obviren.phonebook.ui.main.fragment;

/** Only its class name is read, as ChessPhotoTextActivity's TAG. */
public class HistoryFragment extends androidx.fragment.app.Fragment {}
