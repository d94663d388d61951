package menus.handlers;

import Bb.j0_2;

import app.albums.placeholder.None;
