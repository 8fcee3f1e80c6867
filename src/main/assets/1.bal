btnsearchfordevices Button 20 20 280 60 Search for the car
accueil TextView 20 0 280 60 Pair the car in the phone's Bluetooth settings, then search for it.
car ImageView 20 0 280 280 car.png
