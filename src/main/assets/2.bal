sortie Button 10 10 100 50 Exit
blt TextView 0 10 100 50 Bluetooth
lights ImageView 0 0 90 90 lights.png
huit ImageView 0 0 90 90 huit.png
klaxon ImageView 0 0 90 90 klaxon.png
joystick1 cm.jahswant.joystick.JoyStickView 0 0 300 300
car ImageView 0 0 100 100 car.png
stop Button 0 0 100 100 STOP
