package menus.handlers;

import Bb.j0_2;


